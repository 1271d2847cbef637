/*
 * Stores hash strings in an SQLite table, each with the current time formatted as a string, and
 * inserts a hash only when a lookup for it returns no rows. save asks countMatching, which first
 * calls count and, if that finds rows, deleteExpired before running its own query. Every method is
 * static and synchronized on the class and shares one lazily built AdDatabaseHelper.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSDKUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import text.codec.StringDecoder;

public class RiskRecordStore {

    /**
     * Created on first use by getDatabase from the context held by RiskSDKUtils, then reused by
     * every later call.
     */
    public static AdDatabaseHelper helper;

    /**
     * The hash is wrapped in a one-element list so the list-based lookup can be reused; a failed
     * lookup also returns 0, so an insert is still attempted.
     */
    public static synchronized void save(String hash) {
        RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + hash);
        SQLiteDatabase db = null;
        try {
            List<String> list = new ArrayList<>();
            list.add(hash);
            if (countMatching(list) == 0) {
                db = getDatabase();
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
                // count and deleteExpired select rows by binding the current date, formatted with
                // a pattern, so this stored string is what they test against.
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdf.format(new Date()));
                db.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
            }
        } catch (Exception e) {
            RiskLogUtils.d(e.toString());
        } finally {
            // Close has its own try so a failure here is only logged rather than propagated out of
            // save.
            try {
                if (db != null && db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                RiskLogUtils.d(e.toString());
            }
        }
    }

    /**
     * Returns how many rows a selection bound to today's formatted date matches, or 0 if the query
     * throws.
     */
    public static synchronized int count() {
        int count = 0;
        SQLiteDatabase db = getDatabase();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
            Cursor cursor = db.query(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{sdf.format(new Date())}, null, null, null);
            count = cursor.getCount();
            cursor.close();
            RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return count;
    }

    /**
     * Callers own the returned database and close it themselves.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new AdDatabaseHelper(RiskSDKUtils.mContext.get());
        }
        return helper.getWritableDatabase();
    }

    /**
     * Prunes only when count reports rows, then returns how many rows a raw query built from the
     * joined list yields, or 0 on any exception.
     */
    public static synchronized int countMatching(List<String> adlist) {
        if (RiskRecordStore.count() > 0) {
            RiskRecordStore.deleteExpired();
        }
        RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + adlist);
        SQLiteDatabase db = getDatabase();
        try {
            // A one-element list joins to just that element with no separator, and an empty list
            // joins to an empty string.
            String data = TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), adlist);
            Cursor cursor = db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            int count = cursor.getCount();
            cursor.close();
            RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            // The database stays open on success; it is only closed on failure.
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            if (db != null && db.isOpen()) {
                db.close();
            }
            return 0;
        }
    }

    public static synchronized void deleteExpired() {
        SQLiteDatabase db = getDatabase();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
            int deleteCount = db.delete(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{sdf.format(new Date())});
            RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + deleteCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close sits outside the try, so it runs even when the delete throws.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }
}
