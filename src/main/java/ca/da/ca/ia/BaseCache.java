package ca.da.ca.ia;

import android.os.Handler;
import android.os.Looper;

/**
 * A link in a chain of key-value caches.
 */
public abstract class BaseCache {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BaseCache next;

    public abstract String get(String key);

    public abstract void put(String key, String value);

    public abstract void remove(String key);
}
