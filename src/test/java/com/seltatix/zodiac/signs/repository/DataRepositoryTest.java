/*
 * Exercises getNativity against a real copied database. Before each test a fresh helper runs
 * upgradeDB so the tables exist, and a repository is built over it with the application context.
 * One test writes a store row under the key a reading is looked up by and checks that every field
 * comes back parsed; the others check how the label index is chosen from the current date and the
 * sign, including wrap-around and an unmatched period.
 */
package com.seltatix.zodiac.signs.repository;

import android.content.ContentValues;
import android.content.Context;

import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.database.DataBaseHelper;
import com.seltatix.zodiac.signs.models.Nativity;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {

    private Context mContext;
    private DataBaseHelper mHelper;
    private DataRepository mRepository;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mHelper = new DataBaseHelper(mContext);
        mHelper.upgradeDB();
        mRepository = new DataRepository(mContext, mHelper);
    }

    /**
     * Sign ids start at 1 while the list is zero-based, so id 3 is the third entry; this relies on
     * the list being ordered by id.
     */
    private Zodiac sign(int id) {
        return mRepository.getZodiacList().get(id - 1);
    }

    @Test
    public void aStoredReadingReadsBackAsItWasWritten() throws Exception {
        int day = DateUtils.getDayInYear();
        ContentValues values = new ContentValues();
        // The key joins sign id, period word, day of year and year; for sign 3 on day 45 it starts
        // '3day45' followed by the year. The read only finds this row if the repository builds the
        // same key.
        values.put("id2", "3day" + day + DateUtils.getYear());
        values.put("numbers", "[7, 21, 42]");
        values.put("compatibilities", "[5, 9]");
        values.put("colors", "[#E53935, #43A047]");
        values.put("nativity", 4);
        values.put("health", 61);
        values.put("love", 72);
        values.put("career", 83);
        mHelper.openDataBase();
        mHelper.getMyDataBase().insert("store", null, values);
        mHelper.closeDB();

        // TODAY has to map to the 'day' part of the key written above, or the stored row would not
        // be read.
        Nativity nativity = mRepository.getNativity(sign(3), Zodiac.TODAY);

        assertArrayEquals(new int[]{7, 21, 42}, nativity.getNumbers());
        assertArrayEquals(new int[]{5, 9}, nativity.getCompatibilities());
        assertArrayEquals(new String[]{"#E53935", "#43A047"}, nativity.getColors());
        assertEquals(61, nativity.getHealth());
        assertEquals(72, nativity.getLove());
        assertEquals(83, nativity.getCareer());
        assertEquals(4, nativity.getIndex());
        // The text is the days array entry at the stored index 4, not one computed from the date.
        assertEquals(mContext.getResources().getStringArray(R.array.days_array)[4], nativity.getText());
    }

    @Test
    public void theLabelIndexWrapsWithinThePeriodsArray() {
        // Pisces adds 11 to the month, which passes the array's end from February on.
        Nativity nativity = mRepository.getNativity(sign(12), Zodiac.MONTH);

        // If getMonth returns 3, Pisces gives (3 + 11) % 12 = 2; without the modulo the 14 would
        // run past the end of the array.
        int index = (DateUtils.getMonth() + 11) % 12;
        assertEquals(index, nativity.getIndex());
        assertEquals(mContext.getResources().getStringArray(R.array.month_array)[index], nativity.getText());
    }

    @Test
    public void anUnknownPeriodTakesLabelZero() {
        // EXTRA matches no dated period, so the expected index is 0 and the label comes from the
        // days array.
        Nativity nativity = mRepository.getNativity(sign(7), Zodiac.EXTRA);

        assertEquals(0, nativity.getIndex());
        assertEquals(mContext.getResources().getStringArray(R.array.days_array)[0], nativity.getText());
    }
}
