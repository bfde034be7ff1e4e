/*
 * Static helpers for random values, asset image loading and a network check. getUniqueInts and
 * getRandom supply the distinct and ranged random numbers for new forecasts. loadIntoImageView
 * hands an asset path to Glide, and checkConnect reports whether the active network is connected
 * over Wi-Fi or mobile data.
 */
package com.seltatix.zodiac.signs.screen.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SpecialUtils {

    private SpecialUtils() {
    }

    /**
     * Shuffles every value from "from" to "to" inclusive and takes the first count of them, so the
     * results are distinct. count must not exceed to - from + 1, or get throws; for example, (2,
     * 1, 12) picks 2 of 12 values.
     */
    public static int[] getUniqueInts(int count, int from, int to) {
        int[] ints = new int[count];

        List<Integer> integers = new ArrayList<>();

        for (int i = from; i <= to; i++) {
            integers.add(i);
        }

        Collections.shuffle(integers);

        for (int i = 0; i < count; i++) {
            ints[i] = integers.get(i);
        }

        return ints;
    }

    public static int getRandom(Random random, int from, int to) {
        if (from >= to) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        // Both ends are inclusive: (3, 5) gives nextInt(3) + 3, which is 3, 4 or 5.
        return random.nextInt((to - from) + 1) + from;
    }


    //загрузка картинки из assets в ImageView глайдом
    public static void loadIntoImageView(ImageView imageView, String url) {
        // The name is resolved under the app's assets/images folder.
        Glide.with(imageView.getContext())
                .load("file:///android_asset/images/" + url)
                .centerInside()
                .into(imageView);
    }

    public static boolean checkConnect(Context context){
        boolean wifiDataAvailable = false;
        ConnectivityManager conManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager != null
                ? conManager.getActiveNetworkInfo() : null;

        if (networkInfo != null && networkInfo.isConnected()) {
            wifiDataAvailable = true;
        }

        // Only Wi-Fi or mobile connections count; any other connected network type returns false.
        if(wifiDataAvailable && networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            return true;

        return wifiDataAvailable && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

    }

}
