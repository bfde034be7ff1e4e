/*
 * Stand-in for the ad SDK's AdListener, which is not rebuilt here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
