/*
 * Covers the reading screen for a sign and a period: opening it from a period button on the main
 * screen, what the reading shows, moving between periods, the menu and up arrow, and the extra
 * period's career line. Activities are built straight from intents with open, so one intent can be
 * opened twice. reading flattens every value shown below the header into a list, which lets two
 * openings of the same intent be compared as a whole.
 */
package com.seltatix.zodiac.signs.screen.nativity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mpt.android.stv.SpannableTextView;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.main.MainActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.seltatix.zodiac.signs.Screens.click;
import static com.seltatix.zodiac.signs.Screens.showsImage;
import static com.seltatix.zodiac.signs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativitiyActivityTest {

    /**
     * A fixed sign for tests that build their intents directly; id 1 makes it the first sign, and
     * its dates are in month/day form.
     */
    private static final Zodiac ARIES =
            new Zodiac(1, "Aries", "aries.png", "aries_sym.png", "aries_sym2.png", "3/21", "4/19");

    private static NativitiyActivity open(Intent intent) {
        return Robolectric.buildActivity(NativitiyActivity.class, intent).setup().get();
    }

    /** Everything the reading shows below the header, in order. */
    private static List<String> reading(NativitiyActivity activity) {
        List<String> shown = new ArrayList<>();
        // The order of these ids fixes the order of the list, so two readings are compared field
        // by field.
        for (int id : new int[]{R.id.tvText, R.id.tvHealthValue, R.id.tvLove, R.id.tvCareerValue}) {
            shown.add(text(activity, id));
        }
        LinearLayout compatibility = activity.findViewById(R.id.llCompatibility);
        for (int i = 0; i < compatibility.getChildCount(); i++) {
            shown.add(text(compatibility.getChildAt(i).findViewById(R.id.tvTitle)));
        }
        LinearLayout numbers = activity.findViewById(R.id.llLuckyNumbers);
        for (int i = 0; i < numbers.getChildCount(); i++) {
            shown.add(text(numbers.getChildAt(i).findViewById(R.id.tvNumber)));
        }
        return shown;
    }

    @Test
    public void aPeriodButtonOpensTheReadingAndAReturnShowsTheSameOne() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnWeek));
        Intent intent = shadowOf(main).getNextStartedActivity();
        NativitiyActivity activity = open(intent);

        assertEquals("Week", text(activity, R.id.tvTitle));
        assertEquals("Aries", text(activity, R.id.tvZodiac));
        assertEquals("21 Mar-19 Apr", text(activity, R.id.tvDate));
        assertTrue(showsImage(activity.findViewById(R.id.iv)));
        assertTrue(showsImage(activity.findViewById(R.id.ivSym)));
        String[] weeks = activity.getResources().getStringArray(R.array.weeks_array);
        // The label is picked by week number modulo 12, so week 14 shows weeks[2].
        assertEquals(weeks[DateUtils.getWeek() % 12], text(activity, R.id.tvText));
        // The test does not fix the scores, it only bounds each to 50 through 99 inclusive.
        for (int id : new int[]{R.id.tvHealthValue, R.id.tvLove, R.id.tvCareerValue}) {
            int score = Integer.parseInt(text(activity, id));
            assertTrue(score >= 50 && score <= 99);
        }
        LinearLayout compatibility = activity.findViewById(R.id.llCompatibility);
        assertEquals(2, compatibility.getChildCount());
        assertTrue(showsImage(compatibility.getChildAt(0).findViewById(R.id.iv)));
        // The number of lucky numbers may be anywhere from 3 to 5.
        int numbers = ((LinearLayout) activity.findViewById(R.id.llLuckyNumbers)).getChildCount();
        assertTrue(numbers >= 3 && numbers <= 5);
        LinearLayout colors = activity.findViewById(R.id.llColors);
        assertEquals(2, colors.getChildCount());
        assertTrue(colors.getChildAt(0).findViewById(R.id.ivColor).getBackground() != null);

        // A second activity from the same intent must show exactly the same list, so a reading is
        // kept once made rather than made again on each open.
        assertEquals(reading(activity), reading(open(intent)));
    }

    @Test
    public void theReadingScreenMovesBetweenPeriodsClosesAndOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativitiyActivity today = open(NativitiyActivity.makeIntent(main, ARIES, Zodiac.TODAY));
        // The button for the period already shown is hidden, while the buttons for other periods
        // stay visible.
        assertEquals(View.GONE, today.findViewById(R.id.btnToday).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.btnYear).getVisibility());

        click(today.findViewById(R.id.btnYear));
        // Picking another period finishes this screen and starts a new one for that period instead
        // of updating this one in place.
        assertTrue(today.isFinishing());
        NativitiyActivity year = open(shadowOf(today).getNextStartedActivity());
        assertEquals("Year", text(year, R.id.tvTitle));
        assertEquals(View.GONE, year.findViewById(R.id.btnYear).getVisibility());

        shadowOf(year).clickMenuItem(R.id.action_settings);
        assertEquals(MyPreferenceActivity.class.getName(),
                shadowOf(year).getNextStartedActivity().getComponent().getClassName());

        shadowOf(year).clickMenuItem(android.R.id.home);
        assertTrue(year.isFinishing());
    }

    @Test
    public void theExtraPeriodShowsTheCareerLine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativitiyActivity extra = open(NativitiyActivity.makeIntent(main, ARIES, Zodiac.EXTRA));

        SpannableTextView career = extra.findViewById(R.id.stvCareer);
        assertEquals(View.VISIBLE, career.getVisibility());
        // The leading spaces and the inner spacing are part of the expected text, so any change in
        // the line's formatting breaks this check.
        assertEquals("  3.5/10  Career", career.getText().toString());
    }
}
