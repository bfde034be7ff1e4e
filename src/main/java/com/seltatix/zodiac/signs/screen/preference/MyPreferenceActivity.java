/*
 * Settings screen. It hosts a preference fragment whose rate, privacy, mail and share entries call
 * back into the activity, which launches the matching intents. A user panel is shown only when the
 * repository reports a login. In onCreate the content view is set before binding and before the
 * fragment goes into flContent. Injection happens before init, because init reads mRepository.
 */
package com.seltatix.zodiac.signs.screen.preference;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltatix.zodiac.signs.App;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.privacy.PrivacyActivity;

import javax.inject.Inject;

public class MyPreferenceActivity extends AppCompatActivity {

  @Inject DataRepository mRepository;
  @BindView(R.id.ibAddNews) ImageButton mBtnAddNews;
  @BindView(R.id.tvEmail) TextView mTvEmail;
  @BindView(R.id.ibLogOut) ImageButton mIbLogOut;
  @BindView(R.id.flUser) LinearLayout mLlUser;

  @Override
  protected void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preference);
    // Must come before init, which dereferences mRepository.
    App.getAppComponent().inject(this);
    // Binding looks up views in the window, so it follows setContentView.
    ButterKnife.bind( this);
    getSupportActionBar().setTitle(R.string.preference_title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    // replace removes whatever is already in flContent, so a fragment restored after recreation is
    // swapped out rather than stacked.
    getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new MyPreferenceFragment()).commit();
    init();


  }

  private void init() {
    // Visibility is decided once at creation and is not updated if the login state changes while
    // the screen is open.
    if (mRepository.isLogin()) {
      mLlUser.setVisibility(View.VISIBLE);

    } else {
      mLlUser.setVisibility(View.GONE);
    }

  }






  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int i = item.getItemId();
    // The home item is the up arrow enabled above and simply acts as back.
    if (i == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Casts its host to MyPreferenceActivity on every click, so it only works inside this activity;
   * any other host throws ClassCastException.
   */
  public static class MyPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener{

    private static final String PREFERENCE_RATE = "rate";
    private static final String PREFERENCE_PRIVACY = "privacy_police";
    private static final String PREFERENCE_MAIL = "mail";
    private static final String PREFERENCE_SHARE = "share";

    @Override
    public void onCreatePreferences( Bundle savedInstanceState, String rootKey) {
      // Each key below must exist in R.xml.pref; findPreference returns null for an unknown key,
      // and the listener call would then throw.
      addPreferencesFromResource(R.xml.pref);
      findPreference(PREFERENCE_RATE).setOnPreferenceClickListener(this);
      findPreference(PREFERENCE_PRIVACY).setOnPreferenceClickListener(this);
      findPreference(PREFERENCE_MAIL).setOnPreferenceClickListener(this);
      findPreference(PREFERENCE_SHARE).setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick( Preference preference) {
      // A key not matched here does nothing, yet the method still reports the click as handled.
      switch (preference.getKey()){
        case PREFERENCE_RATE:
          ((MyPreferenceActivity)getActivity()).rateClick();
          break;
        case PREFERENCE_PRIVACY:
          ((MyPreferenceActivity)getActivity()).privacyClick();
          break;
        case PREFERENCE_MAIL:
          ((MyPreferenceActivity)getActivity()).sendEmail();
          break;
        case PREFERENCE_SHARE:
          ((MyPreferenceActivity)getActivity()).shareApp();
          break;
      }
      return true;
    }
  }

  private void rateClick(){
    final String appPackageName = getPackageName();
    // Tries the store app through the market scheme first; if no app handles it, the catch opens
    // the same listing as a web URL.
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(
          Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  private void privacyClick(){
    startActivity(new Intent(this, PrivacyActivity.class));
  }

  public void sendEmail() {
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    // Recipient and subject are passed through Uri.encode so spaces and symbols stay valid in the
    // mailto URI. SENDTO with mailto limits the targets to mail apps.
    intent.setData(Uri.parse("mailto:" + Uri.encode(getString(R.string.preference_email_send_to))
        + "?subject=" + Uri.encode(getString(R.string.app_name))));
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException ex) {
      // Without a mail app the user sees a toast instead of a crash.
      Toast.makeText(this, getString(R.string.preference_email_app_not_found), Toast.LENGTH_LONG).show();
    }
  }

  public void shareApp() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    String shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
    // The preference_download_our_app format takes the app name first and the store URL second.
    intent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.preference_download_our_app), getString(R.string.app_name), shareUrl));
    // The chooser lets the user pick the target app on every share.
    startActivity(Intent.createChooser(intent, getString(R.string.preference_share)));
  }


}
