/*
 * Base activity that shows an interstitial ad on every fifth counted action unless the user is
 * subscribed. onCreate builds one reusable ad request and the interstitial, whose listener reloads
 * it after each close. setSubscribe starts the first load for non-subscribers. Subclasses call
 * showAd on each action, and the count lives in DataRepository's static counter, so it is shared
 * across screens. onCreate must run before setSubscribe or showAd, since both use the
 * interstitial.
 */
package com.seltatix.zodiac.signs.screen.parent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.repository.DataRepository;

@SuppressLint("Registered")
public class ParentActivity extends AppCompatActivity{

  private AdRequest mAdRequest;
  private InterstitialAd mInterstitialAd;
  /**
   * Starts false, so actions are counted until setSubscribe reports a subscription.
   */
  protected boolean mIsSubscribe = false;
  private final static String TEST_DEVICE = "D3967B92CFA777C5B4850B04881D01CA";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAdRequest = new AdRequest.Builder().build();
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(getString(R.string.ad_interstitial));
    // Reloading on close keeps an ad ready for the next fifth action.
    mInterstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        mInterstitialAd.loadAd(mAdRequest);

      }
    });
  }

  protected void setSubscribe(boolean isSubscribe) {
    mIsSubscribe = isSubscribe;
    if (!mIsSubscribe) {
      mInterstitialAd.loadAd(mAdRequest);
    }
  }

  protected void showAd(){
    if (!mIsSubscribe){
      DataRepository.COUNT_ACTION++;
      // Example: the count goes from 4 to 5 and triggers. If the ad is still loading or absent,
      // the count is stepped back to 4, so the very next action retries at 5 instead of waiting
      // until 10.
      if (DataRepository.COUNT_ACTION % DataRepository.AD_DELTA == 0) {
        if (mInterstitialAd.isLoading()) {
          DataRepository.COUNT_ACTION--;
        } else if (mInterstitialAd.isLoaded()) {
          mInterstitialAd.show();
        } else {
          DataRepository.COUNT_ACTION--;
          // Neither loading nor loaded, so a load is started for the retry.
          mInterstitialAd.loadAd(mAdRequest);
        }
      }
    }
  }

}
