/*
 * Opens the app's SQLite database through SQLiteOpenHelper at version 1, running one creation
 * statement on first open. AUTHORITY and TABLE_NAME are public constants for other classes.
 */
package com.sw.swzs.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sw.swzs.StringFog;

public class DbHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String AUTHORITY = StringFog.decrypt("",
            "");
    public static final String TABLE_NAME = StringFog.decrypt("", "");

    public DbHelper(Context context) {
        super(context, StringFog.decrypt("", ""), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringFog.decrypt("",
                ""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DATABASE_VERSION is raised above the stored version; this statement runs
        // first, then onCreate re-runs creation.
        db.execSQL(StringFog.decrypt("",
                ""));
        onCreate(db);
    }
}
