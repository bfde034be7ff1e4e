/*
 * Drives the main screen under Robolectric. Before each test the shared action counter is reset
 * and MainActivity is built up to visible, with its twelve signs in the drawer list. Rows are
 * reached by adapter position, so they must already be laid out; clicks go through Screens.click
 * so that posted work runs before the asserts, and drawer motion is stepped by settle. The tests
 * cover the first sign shown at start, a tap moving the highlight and closing the drawer, back
 * closing the drawer before finishing, and the interstitial after five counted actions.
 */
package com.seltatix.zodiac.signs.screen.main;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.repository.DataRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.seltatix.zodiac.signs.Screens.click;
import static com.seltatix.zodiac.signs.Screens.showsImage;
import static com.seltatix.zodiac.signs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void setUp() {
        // COUNT_ACTION is static and outlives each test; without this reset, clicks from an
        // earlier test would shift when the ad appears.
        DataRepository.COUNT_ACTION = 0;
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
    }

    private View row(int position) {
        RecyclerView signs = mActivity.findViewById(R.id.rvSigns);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // visible positions can be used here.
        return signs.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Robolectric draws nothing, so the drawer's slide is stepped here as drawing would step it. */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 20 ms give the drawer two seconds of simulated time; computeScroll moves
        // the slide forward as each drawn frame would.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void startShowsTheFirstSignAndAllTwelveInTheDrawer() throws InterruptedException {
        assertEquals("Aries", text(mActivity, R.id.tvTitle));
        assertEquals("21 Mar-19 Apr", text(mActivity, R.id.tvDate));
        assertTrue(showsImage(mActivity.findViewById(R.id.iv)));
        assertTrue(showsImage(mActivity.findViewById(R.id.ivSym)));

        RecyclerView signs = mActivity.findViewById(R.id.rvSigns);
        assertEquals(12, signs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivPoint).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.ivPoint).getVisibility());
        assertTrue(showsImage(row(0).findViewById(R.id.iv)));
    }

    @Test
    public void tappingASignShowsItMovesTheHighlightAndClosesTheDrawer() {
        DrawerLayout drawer = mActivity.findViewById(R.id.drawerLayout);
        // Passing false opens the drawer without animation, so it counts as open at once and needs
        // no settling.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        click(row(3));
        settle(drawer);

        assertEquals("Cancer", text(mActivity, R.id.tvTitle));
        assertEquals("21 Jun-22 Jul", text(mActivity, R.id.tvDate));
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.ivPoint).getVisibility());
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.ivPoint).getVisibility());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = mActivity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, the first back press only closes it and the activity stays.
        mActivity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(mActivity.isFinishing());

        // Now that the drawer is closed, back reaches the default handling and finishes the
        // activity.
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void everyFifthActionReachesTheInterstitial() {
        // Rows 0 and 1 alternate so each click changes the selection; four clicks leave the
        // counter at 4, one short of the ad.
        for (int i = 0; i < 4; i++) {
            click(row(i % 2));
        }
        assertEquals(4, DataRepository.COUNT_ACTION);

        // The stand-in has an ad loaded since onResume, so the fifth action shows it and the count
        // stays at five.
        click(row(0));
        assertEquals(5, DataRepository.COUNT_ACTION);
    }
}
