package com.seltatix.zodiac.signs.screen.parent;

import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

    @Test
    public void showAdStepsTheCountBackAndReloadsWhenNoAdIsReady() {
        // Created but never resumed, so setSubscribe has not loaded an ad yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        DataRepository.COUNT_ACTION = 4;

        activity.showAd();
        assertEquals(4, DataRepository.COUNT_ACTION);

        // The reload left an ad ready, so the retry shows it.
        activity.showAd();
        assertEquals(5, DataRepository.COUNT_ACTION);
    }
}
