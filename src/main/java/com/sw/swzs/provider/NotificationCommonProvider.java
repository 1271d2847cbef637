/*
 * Exposes one SQLite table through a ContentProvider, so the notification coordination code can
 * read and write a shared record across apps. onCreate registers a single URI path, opens a
 * writable database and runs two setup statements. Every query, insert, update and delete resolves
 * its table through getTableName.
 */
package com.sw.swzs.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.swzs.StringFog;

public class NotificationCommonProvider extends ContentProvider {

    public Context context;

    public static final String AUTHORITY_PREFIX = StringFog.decode("", "");

    public DbHelper dbHelper = null;
    public SQLiteDatabase database = null;

    public UriMatcher uriMatcher;
    public static final int MATCH_TABLE = 1;


    /**
     * A matched URI maps to the registered table; an unmatched URI keeps the initial default name
     * and is not rejected.
     */
    public final String getTableName(Uri uri) {
        String tableName = StringFog.decode("", "");
        switch (uriMatcher.match(uri)) {
            case MATCH_TABLE:
                tableName = StringFog.decode("", "");
                break;
        }
        return tableName;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String tableName = getTableName(uri);
        int count = database.delete(tableName, selection, selectionArgs);
        // Observers are notified only when rows were actually removed; a zero count returns
        // silently.
        if (count > 0) {
            //非 0, 通知刷新
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        String tableName = getTableName(uri);
        // The insert result is not checked, so observers are notified and the input uri is
        // returned even if no row was added.
        database.insert(tableName, null, contentValues);
        // notify observers of the changed uri
        context.getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only this one path under this app's authority matches MATCH_TABLE.
        uriMatcher.addURI(AUTHORITY_PREFIX + context.getPackageName(), StringFog.decode("", ""), MATCH_TABLE);
        dbHelper = new DbHelper(context);
        database = dbHelper.getWritableDatabase();
        // Both statements run on every provider creation, before any query or update can reach the
        // database.
        database.execSQL(StringFog.decode("", ""));
        database.execSQL(StringFog.decode("", ""));
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        String tableName = getTableName(uri);
        // No grouping, having or limit is applied; the caller's projection, selection and sort
        // order pass straight through.
        Cursor cursor = database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder, null);
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        String tableName = getTableName(uri);
        // Like delete, change notification fires only when at least one row matched the selection.
        int count = database.update(tableName, contentValues, selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }
        return 0;
    }
}
