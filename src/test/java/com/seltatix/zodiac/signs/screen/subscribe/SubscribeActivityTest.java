/*
 * Follows the subscription path from the main screen: a locked category starts SubscribeActivity
 * for a result, the billing answer decides whether the user ends up subscribed, and RESULT_OK back
 * on the main screen opens the category screen for the selected sign. Before each test the action
 * counter is reset and a visible main screen is built; tearDown turns paid off again because the
 * billing flag is static and would carry into later tests. Subscription state is read back through
 * a fresh repository, so the checks see what was saved rather than a field of either activity.
 */
package com.seltatix.zodiac.signs.screen.subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.vending.billing.BillingService;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.extra_nativity.SubscribeNativityActivity;
import com.seltatix.zodiac.signs.screen.main.MainActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.seltatix.zodiac.signs.Screens.click;
import static com.seltatix.zodiac.signs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void setUp() {
        DataRepository.COUNT_ACTION = 0;
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
    }

    @After
    public void tearDown() throws Exception {
        setPaid(false);
    }

    /** Test-only: makes the billing stand-in answer paid. */
    private static void setPaid(boolean paid) throws Exception {
        // sPaid is a private static field, so reflection with setAccessible is needed and the null
        // receiver addresses the static field; renaming it breaks these tests only at run time.
        Field field = BillingService.class.getDeclaredField("sPaid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    private static boolean isSubscribed() {
        // No helper is passed; the test relies on isSubscribe reading only the saved flag.
        return new DataRepository(RuntimeEnvironment.getApplication(), null).isSubscribe();
    }

    private ShadowActivity.IntentForResult openCategory(int button) {
        click(mMain.findViewById(button));
        // This is null when the click started nothing for a result, which the connection test
        // relies on.
        return shadowOf(mMain).getNextStartedActivityForResult();
    }

    @Test
    public void aCategoryNeedsAConnectionToOfferTheSubscription() {
        ShadowActivity.IntentForResult started = openCategory(R.id.btnLove);
        assertEquals(SubscribeActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code must be RC_SUBSCRIBE so the main screen's result handling recognises
        // the answer.
        assertEquals(MainActivity.RC_SUBSCRIBE, started.requestCode);

        ConnectivityManager connectivity = (ConnectivityManager) mMain.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the category starts nothing and the error
        // toast appears instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(openCategory(R.id.btnCareer));
        assertEquals(mMain.getString(R.string.zodiac_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidAnswerLeavesTheUserUnsubscribed() {
        SubscribeActivity subscribe = Robolectric.buildActivity(SubscribeActivity.class,
                openCategory(R.id.btnLove).intent).setup().get();

        // Paid is false by default here, so the purchase fails.
        click(subscribe.findViewById(R.id.btnSubscribe));

        assertEquals(subscribe.getString(R.string.subscribe_not_bought), text(subscribe, R.id.tvText));
        // After an unpaid answer the offer stays open with the not-bought text in tvText.
        assertFalse(subscribe.isFinishing());
        assertFalse(isSubscribed());
    }

    @Test
    public void aPaidAnswerOpensTheCategoryAndStopsTheAds() throws Exception {
        // Set before the button is clicked, since purchase is only asked on that click.
        setPaid(true);
        Intent intent = openCategory(R.id.btnMoney).intent;
        SubscribeActivity subscribe = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();

        click(subscribe.findViewById(R.id.btnSubscribe));
        assertEquals(Activity.RESULT_OK, shadowOf(subscribe).getResultCode());
        assertTrue(subscribe.isFinishing());
        assertTrue(isSubscribed());

        // Pause, result and resume follow the lifecycle of returning from the offer; delivering
        // the result is what makes the main screen start the category.
        mController.pause();
        shadowOf(mMain).receiveResult(intent, Activity.RESULT_OK, null);
        mController.resume();
        SubscribeNativityActivity money = Robolectric.buildActivity(SubscribeNativityActivity.class,
                shadowOf(mMain).getNextStartedActivity()).setup().get();
        assertEquals("Money", text(money, R.id.tvTitle));
        assertEquals("Aries", text(money, R.id.tvZodiac));
        assertEquals("Aries earns by being bold and should save a part of every income.", text(money, R.id.tvText));

        // A subscriber goes straight to the category, and actions no longer count towards ads.
        click(mMain.findViewById(R.id.btnDruid));
        // Once subscribed, a locked category such as druid starts its screen directly, with no
        // request for a result.
        Intent druid = shadowOf(mMain).getNextStartedActivity();
        assertEquals(SubscribeNativityActivity.class.getName(), druid.getComponent().getClassName());
        click(mMain.findViewById(R.id.btnToday));
        // An action that used to count, such as Today, now leaves COUNT_ACTION at 0.
        assertEquals(0, DataRepository.COUNT_ACTION);
    }

    @Test
    public void aScreenRecreatedBehindTheOfferKeepsTheSignAndOpensThePendingCategory() {
        RecyclerView signs = mMain.findViewById(R.id.rvSigns);
        // Position 4 is the fifth sign, Leo.
        click(signs.findViewHolderForAdapterPosition(4).itemView);
        openCategory(R.id.btnLove);

        // recreate destroys and rebuilds the activity, so the selected sign and the pending
        // category have to survive through saved state.
        mController.recreate();
        mMain = mController.get();
        assertEquals("Leo", text(mMain, R.id.tvTitle));
        signs = mMain.findViewById(R.id.rvSigns);
        assertEquals(View.VISIBLE, signs.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivPoint).getVisibility());

        mController.pause();
        // callOnActivityResult passes only the code and result, not the starting intent, so the
        // category must come from what the recreated screen kept.
        shadowOf(mMain).callOnActivityResult(MainActivity.RC_SUBSCRIBE, Activity.RESULT_OK, null);
        mController.resume();
        SubscribeNativityActivity love = Robolectric.buildActivity(SubscribeNativityActivity.class,
                shadowOf(mMain).getNextStartedActivity()).setup().get();
        assertEquals("Love", text(love, R.id.tvTitle));
        assertEquals("Leo", text(love, R.id.tvZodiac));
    }

    @Test
    public void theCategoryScreensUpArrowClosesItAndItsMenuOpensSettings() {
        // Built directly so the category screen is tested without going through the offer.
        Zodiac leo = new Zodiac(5, "Leo", "leo.png", "leo_sym.png", "leo_sym2.png", "7/23", "8/22");
        SubscribeNativityActivity love = Robolectric.buildActivity(SubscribeNativityActivity.class,
                SubscribeNativityActivity.makeIntent(mMain, leo, Zodiac.LOVE, "Love")).setup().get();
        assertEquals("Leo loves with all the heart: generous in feelings, loyal to the one chosen.", text(love, R.id.tvText));

        shadowOf(love).clickMenuItem(R.id.action_settings);
        assertEquals(MyPreferenceActivity.class.getName(),
                shadowOf(love).getNextStartedActivity().getComponent().getClassName());

        shadowOf(love).clickMenuItem(android.R.id.home);
        assertTrue(love.isFinishing());
    }
}
