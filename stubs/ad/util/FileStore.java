package ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Stand-in for the FireFly SDK's cache file: values kept in preferences under their keys; writes
 * are collected and saved by commit.
 */
public class FileStore {
    public final SharedPreferences prefs;
    private SharedPreferences.Editor pending;

    public FileStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public synchronized boolean write(String key, byte[] value) {
        if (key == null || value == null) {
            return false;
        }
        if (pending == null) {
            pending = prefs.edit();
        }
        pending.putString(key, Base64.encodeToString(value, Base64.NO_WRAP));
        return true;
    }

    public synchronized byte[] read(String key) {
        String value = prefs.getString(key, null);
        return value != null ? Base64.decode(value, Base64.NO_WRAP) : null;
    }

    public synchronized void commit() {
        if (pending != null) {
            pending.commit();
            pending = null;
        }
    }
}
