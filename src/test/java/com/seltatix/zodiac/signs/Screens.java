package com.seltatix.zodiac.signs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: clicks that let the main thread settle, texts and loaded images. */
public final class Screens {

    private Screens() {
    }

    /** Clicks and runs what the click posted, such as ButterKnife's reset of its debouncing. */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Glide decodes on its own threads and posts to the main looper, so this polls for a while. */
    public static boolean showsImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return view.getDrawable() != null;
    }
}
