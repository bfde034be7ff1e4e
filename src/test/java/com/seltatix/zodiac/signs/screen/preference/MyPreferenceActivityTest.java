/*
 * Checks the settings screen: its four entries in order, the user panel shown only when logged in,
 * and what each entry starts. Entries are clicked through the preference fragment held in the
 * content frame, and what they start is read from the activity's shadow. Rate and mail depend on
 * which apps can take an intent, so their tests switch on Robolectric's activity checking and
 * register only the intents the case at hand should find.
 */
package com.seltatix.zodiac.signs.screen.preference;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;

import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.main.MainActivity;
import com.seltatix.zodiac.signs.screen.privacy.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.seltatix.zodiac.signs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceActivityTest {

    /**
     * The app's store web page; the rate fallback and the share text are both compared against
     * this exact address.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.seltatix.zodiac.signs";

    private static MyPreferenceActivity open() {
        return Robolectric.buildActivity(MyPreferenceActivity.class).setup().get();
    }

    private static PreferenceScreen entries(MyPreferenceActivity activity) {
        // The fragment sits in R.id.flContent; the cast throws if a different fragment is there.
        return ((MyPreferenceActivity.MyPreferenceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.flContent)).getPreferenceScreen();
    }

    /** Clicks the entry and returns what it started. */
    private static Intent choose(MyPreferenceActivity activity, String key) {
        // findPreference returns null for an unknown key, which makes the click throw.
        entries(activity).findPreference(key).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** From here on an intent that no app takes fails, as on a device, unless an app is added. */
    private static void checkActivities(Intent... handled) {
        // With checking on, starting an intent that no registered activity resolves throws;
        // handlers added earlier in the same test stay registered, so later calls add to them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Intent intent : handled) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(intent, new ResolveInfo());
        }
    }

    @Test
    public void settingsOpenFromTheMainMenuListTheFourEntriesAndUpGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        MyPreferenceActivity settings = Robolectric.buildActivity(MyPreferenceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        PreferenceScreen entries = entries(settings);
        assertEquals(4, entries.getPreferenceCount());
        assertEquals("rate", entries.getPreference(0).getKey());
        assertEquals("privacy_police", entries.getPreference(1).getKey());
        assertEquals("mail", entries.getPreference(2).getKey());
        assertEquals("share", entries.getPreference(3).getKey());
        // A fresh install is logged out, so the user panel is gone.
        assertEquals(View.GONE, settings.findViewById(R.id.flUser).getVisibility());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theUserPanelShowsWhenLoggedIn() {
        // The repository is built without a helper; the test relies on saveLogin not needing one,
        // and the saved flag is what the activity opened next reads.
        new DataRepository(RuntimeEnvironment.getApplication(), null).saveLogin(true);

        assertEquals(View.VISIBLE, open().findViewById(R.id.flUser).getVisibility());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        // With only the web page resolvable, rate falls back to it.
        checkActivities(web);
        MyPreferenceActivity settings = open();
        assertEquals(web.getData(), choose(settings, "rate").getData());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.seltatix.zodiac.signs"));
        // Once the store app's scheme is resolvable too, rate prefers it over the web page; the
        // same settings activity is reused for both checks.
        checkActivities(store);
        assertEquals(store.getData(), choose(settings, "rate").getData());
    }

    @Test
    public void privacyOpensThePolicyWhoseUpArrowReturns() {
        MyPreferenceActivity settings = open();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                choose(settings, "privacy_police")).setup().get();
        // The policy text is expected as the first child of the layout's root view, so reordering
        // the layout breaks this lookup.
        ViewGroup page = (ViewGroup) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), text(page.getChildAt(0)));
        // clickMenuItem returns true here only because onOptionsItemSelected reports the up arrow
        // as handled.
        assertTrue(shadowOf(privacy).clickMenuItem(android.R.id.home));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void mailWritesToUsWithTheAppsNameOrSaysThereIsNoMailApp() {
        // Checking is on with nothing registered, so no mail app is found and the screen shows a
        // toast instead of starting anything.
        checkActivities();
        MyPreferenceActivity settings = open();
        choose(settings, "mail");
        assertEquals(settings.getString(R.string.preference_email_app_not_found), ShadowToast.getTextOfLatestToast());

        // Only the data, address plus subject, is compared, not the action or extras.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support%40example.com?subject=Zodiac"));
        checkActivities(mail);
        assertEquals(mail.getData(), choose(settings, "mail").getData());
    }

    @Test
    public void shareOffersTheDownloadTextInAChooser() {
        // Activity checking is off in this test, so the chooser starts without any handler
        // registered.
        Intent chooser = choose(open(), "share");

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the download prefix followed by STORE_PAGE.
        assertEquals("Download Zodiac: " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
