/*
 * Copies a prebuilt SQLite file from the app assets into the app's database directory and opens it
 * read-write. upgradeDB copies the asset when no file exists yet, opens it, reads the stored
 * version row, and copies the asset again when that value differs from VERSION. It then closes its
 * handle, so openDataBase has to run again before getMyDataBase, cursorBack or closeDB are used.
 * onCreate and onUpgrade are empty, so the schema comes only from the asset file.
 */
package com.seltatix.zodiac.signs.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Kept as a string because it is both parsed into the helper's schema version and compared
     * with the text stored in the version table.
     */
    private static final String VERSION = "1";
    private final Context mContext;
    private SQLiteDatabase myDataBase;
    private static String DB_NAME = "data.db";
    private Cursor cursor;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, Integer.parseInt(VERSION));
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The getReadableDatabase and close pair lets the helper create the database file and its
     * directory, so the FileOutputStream in copyDataBase has a place to write before the asset
     * bytes replace the file.
     */
    private void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // The IOException becomes an Error, so a failed copy is not caught by the
                // IOException handler in upgradeDB.
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkDataBase() {
        // Only the file's presence is checked, not its contents or version.
        return mContext.getDatabasePath(DB_NAME).exists();
    }

    private void copyDataBase() throws IOException {
        InputStream myInput = mContext.getAssets().open(DB_NAME);
        String outFileName = mContext.getDatabasePath(DB_NAME).getPath();
        OutputStream myOutput = new FileOutputStream(outFileName);
        // Copies in 1024-byte chunks, and the loop ends when read returns 0 or -1.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Opens by absolute path, separately from the helper's own connection, so myDataBase is a
     * distinct handle from the one getReadableDatabase returns.
     */
    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME)
                .getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void close() {
        // Closes the separately opened handle first, then the helper's own connection.
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    public void upgradeDB() {
        try {
            createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        try {
            openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // The asset must contain a version table with a row whose _id is 1, and its version column
        // is found by name.
        cursor = myDataBase.rawQuery("SELECT version FROM version WHERE _id = \"1\"", null);
        cursor.moveToFirst();
        String versionBD = cursor.getString(cursor.getColumnIndex("version"));
        // For example a stored "0" against VERSION "1" triggers a fresh copy once every handle on
        // the file is closed.
        if (!versionBD.equals(VERSION)) {
            try {
                // Both handles are closed before the file behind them is overwritten.
                this.close();
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
        cursor.close();
        myDataBase.close();
    }

    public SQLiteDatabase getMyDataBase() {
        return myDataBase;
    }

    /**
     * Runs raw SQL with no bind arguments. The caller owns the returned cursor, which also
     * replaces the reference held in the shared cursor field.
     */
    public Cursor cursorBack(String q) {
        cursor = myDataBase.rawQuery(q, null);
        return cursor;
    }

    public void closeDB() {
        myDataBase.close();
    }
}
