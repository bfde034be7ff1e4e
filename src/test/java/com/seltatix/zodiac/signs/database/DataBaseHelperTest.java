/*
 * Checks that upgradeDB replaces the copied database when its stored version is not the expected
 * one. The test first lets the helper create the file, then edits it directly so it looks outdated
 * and holds a row the fresh copy lacks, runs the upgrade again and reads the result back through
 * the helper.
 */
package com.seltatix.zodiac.signs.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private static String query(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void upgradeRecopiesTheAssetWhenTheStoredVersionDiffers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.upgradeDB();

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("data.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Any version other than the expected one counts as outdated; '0' is used here.
        db.execSQL("UPDATE version SET version = '0'");
        // An extra store row marks the old file, so a store count of zero afterwards proves the
        // file was replaced rather than edited in place.
        db.execSQL("INSERT INTO store (id2) VALUES ('old')");
        db.close();

        helper.upgradeDB();

        helper.openDataBase();
        // Version '1', an empty store and twelve zodiac rows are what a freshly copied file is
        // expected to hold.
        assertEquals("1", query(helper.getMyDataBase(), "SELECT version FROM version"));
        assertEquals("0", query(helper.getMyDataBase(), "SELECT count(*) FROM store"));
        assertEquals("12", query(helper.getMyDataBase(), "SELECT count(*) FROM zodiac"));
        helper.closeDB();
    }
}
