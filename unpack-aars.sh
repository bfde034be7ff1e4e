#!/usr/bin/env bash
# Called by pom.xml: unpacks the AARs that Maven copied into target/aar/$1, puts their classes into
# target/$2 and, for main, has Debian's aapt make R and target/resources.apk from the app's res,
# assets and manifest with the AARs' res.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/"$1"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
[ "$1" = main ] || exit 0
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  -F resources.apk --extra-packages "$(IFS=:; echo "${packages[*]}")"
