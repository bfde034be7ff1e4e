/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, builds it up to visible, then prints the header texts, whether both header images loaded,
 * and one line per drawer row with its title, data and a mark on the selected row. Nothing is
 * asserted, so the run fails only when a lookup, cast or view access throws; what it prints
 * depends entirely on what the launcher screen holds.
 */
package com.seltatix.zodiac.signs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.seltatix.zodiac.signs.Screens.showsImage;
import static com.seltatix.zodiac.signs.Screens.text;

/**
 * The README's start command: opens the launcher activity that the manifest names, under
 * Robolectric, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is null when the manifest declares no launcher activity, and the next line would
        // then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Header: " + text(activity, R.id.tvTitle) + ", " + text(activity, R.id.tvDate));
        System.out.println("Images: sign " + (showsImage(activity.findViewById(R.id.iv)) ? "shown" : "missing")
                + ", symbol " + (showsImage(activity.findViewById(R.id.ivSym)) ? "shown" : "missing"));
        RecyclerView signs = activity.findViewById(R.id.rvSigns);
        // Measure and layout are called by hand because no frame is drawn; the list only creates
        // rows that fit the 1000 by 5000 pixel area laid out here, so the loop prints only those
        // rows.
        signs.measure(0, 0);
        signs.layout(0, 0, 1000, 5000);
        for (int i = 0; i < signs.getChildCount(); i++) {
            System.out.println("Drawer " + (i + 1) + ": " + text(signs.getChildAt(i).findViewById(R.id.tvTitle))
                    + " " + text(signs.getChildAt(i).findViewById(R.id.tvData))
                    + (signs.getChildAt(i).findViewById(R.id.ivPoint).getVisibility() == View.VISIBLE ? " [selected]" : ""));
        }
    }
}
