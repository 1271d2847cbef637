/*
 * Keeps string settings in two mirrored stores: the app's private SharedPreferences and an
 * ExternalCache in a directory on external storage. The constructor checks whether external
 * storage is mounted, opens the external store, compares the "t2" stamps of both sides to pick
 * which one overwrites the other, and stamps both on first use. putValue and remove only queue
 * changes on editors made by ensureEditors. syncExternalStore commits those changes, and
 * checkExternalCache calls it whenever the external cache reports itself unavailable. getPref
 * reads preferences first and falls back to the external cache.
 */
package com.talnobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Map;

public final class DualStorageCache {
    public SharedPreferences prefs;
    public ExternalCache externalCache;
    public String prefsName;
    public SharedPreferences.Editor prefsEditor;
    public ExternalCache.Editor externalEditor;
    public Context context;
    public String dirName;
    /**
     * A state of "mounted" makes both flags true and "mounted_ro" sets only externalReadable. Any
     * other state, or a failed lookup, leaves both false.
     */
    public boolean externalReadable;
    public boolean externalWritable;
    public ExternalStore externalStore;
    public boolean pendingSync;
    /**
     * True from the constructor. While it is true, syncExternalStore does not stamp "t", and a
     * cache opened late is copied into preferences instead of being overwritten by them.
     */
    public boolean skipPrefsWrite;
    
    public DualStorageCache(Context context, String dirName, String prefsName) {
        externalReadable = false;
        externalWritable = false;
        prefs = null;
        externalCache = null;
        prefsEditor = null;
        externalEditor = null;
        externalStore = null;
        pendingSync = false;
        skipPrefsWrite = true;
        this.prefsName = prefsName;
        this.dirName = dirName;
        this.context = context;
        long prefsTs = 0L;
        long cacheTs = 0L;
        
        if (context != null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // This "t" value only counts when the external store is not opened; once the store is
            // opened, prefsTs is reread from "t2".
            prefsTs = prefs.getLong("t", 0L);
        }
        
        // 检查外部存储状态
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (!StringUtils2.isEmpty(state)) {
            if (state.equals("mounted")) {
                externalWritable = true;
                externalReadable = true;
            } else if (state.equals("mounted_ro")) {
                externalReadable = true;
                externalWritable = false;
            } else {
                externalWritable = false;
                externalReadable = false;
            }
        } else {
            externalWritable = false;
            externalReadable = false;
        }
        
        // 打开外部缓存
        if ((externalReadable || externalWritable) && context != null) {
            if (!StringUtils2.isEmpty(dirName)) {
                externalStore = openExternalStore(dirName);
                if (externalStore != null) {
                    boolean shouldReturn = false;
                    try {
                        externalCache = externalStore.getCache(prefsName);
                        // This "t" value is replaced by the "t2" read that follows, so only the
                        // "t2" stamps steer the copy below.
                        cacheTs = externalCache.getLong("t");
                        prefsTs = prefs.getLong("t2", 0L);
                        cacheTs = externalCache.getLong("t2");
                        
                        // Examples: prefs t2 500 with cache t2 0 copies preferences into the
                        // cache, and prefs 0 with cache 800 copies the cache into preferences.
                        // Equal nonzero stamps, or cache 900 with prefs 500, also copy preferences
                        // into the cache.
                        if (prefsTs >= cacheTs || prefsTs <= 0L) {
                            if (prefsTs > cacheTs && cacheTs > 0L) {
                                copyCacheToPrefs(externalCache, prefs);
                                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                shouldReturn = true;
                            } else if (prefsTs == 0L && cacheTs > 0L) {
                                copyCacheToPrefs(externalCache, prefs);
                                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                shouldReturn = true;
                            } else if (cacheTs == 0L && prefsTs > 0L) {
                                copyPrefsToCache(prefs, externalCache);
                            } else if (prefsTs != cacheTs) {
                                shouldReturn = true;
                            } else {
                                copyPrefsToCache(prefs, externalCache);
                            }
                        } else {
                            copyPrefsToCache(prefs, externalCache);
                        }
                        
                        if (!shouldReturn) {
                            // Reached only on the branches that copied preferences into the cache,
                            // so the cache is reopened from the store after being written.
                            externalCache = externalStore.getCache(prefsName);
                        }
                    } catch (Exception e) {
                        // keep the timestamps read so far
                    }
                }
            }
        }
        
        long currentTs = System.currentTimeMillis();
        // Because skipPrefsWrite is still true, both stamps are written only when both read as 0,
        // as on a first run. For example, at time 1000 both get t2 1000, so the next construction
        // finds them equal.
        if (prefsTs != cacheTs || (prefsTs == 0L && cacheTs == 0L)) {
            if (!skipPrefsWrite || (skipPrefsWrite && prefsTs == 0L && cacheTs == 0L)) {
                // 更新时间戳
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("t2", currentTs);
                    editor.commit();
                }
                
                try {
                    if (externalCache != null) {
                        ExternalCache.Editor editor = externalCache.edit();
                        editor.putLong("t2", currentTs);
                        editor.commit();
                    }
                } catch (Exception e) {
                    // skip
                }
            }
        }
    }


    /**
     * Clear runs first, so the cache ends as an exact copy of the preferences' String, int, long,
     * float and boolean entries; values of any other type, such as string sets, are not carried
     * over.
     */
    public static void copyPrefsToCache(SharedPreferences prefs, ExternalCache cache) {
        if (prefs == null || cache == null) {
            return;
        }

        ExternalCache.Editor editor = cache.edit();
        editor.clear();

        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof String) {
                editor.putString(key, (String) value);
                continue;
            }

            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
                continue;
            }

            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
                continue;
            }

            if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
                continue;
            }

            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }

        editor.commit();
    }

    /**
     * Performs the same copy in the opposite direction, clearing preferences first.
     */
    public static void copyCacheToPrefs(ExternalCache cache, SharedPreferences prefs) {
        if (cache == null || prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return;
        }

        editor.clear();

        for (Map.Entry entry : cache.getAll().entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            if (value instanceof String) {
                editor.putString(key, (String) value);
                continue;
            }
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
                continue;
            }
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
                continue;
            }
            if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
                continue;
            }
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }

        editor.commit();
    }

    /**
     * Returns false if either commit fails; a missing editor counts as success. Preferences are
     * fetched again after the commit.
     */
    public final boolean syncExternalStore() {
        long currentTimeMillis = System.currentTimeMillis();
        String externalStorageState = null;
        boolean success = true;

        if (prefsEditor != null) {
            if (!skipPrefsWrite && prefs != null) {
                prefsEditor.putLong("t", currentTimeMillis);
            }
            if (!prefsEditor.commit()) {
                success = false;
            }
        }

        if (prefs != null && context != null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils2.isEmpty(externalStorageState)) {
            if (externalStorageState.equals("mounted")) {
                // A cache not opened at construction, for example because storage was unmounted
                // then, is opened now, synced in the direction skipPrefsWrite selects, and given
                // an editor. An existing cache just commits its editor.
                if (externalCache == null) {
                    ExternalStore store = openExternalStore(dirName);
                    if (store != null) {
                        externalCache = store.getCache(prefsName);
                        if (!skipPrefsWrite) {
                            copyPrefsToCache(prefs, externalCache);
                        } else {
                            copyCacheToPrefs(externalCache, prefs);
                        }
                        externalEditor = externalCache.edit();
                    }
                } else if (externalEditor != null && !externalEditor.commit()) {
                    success = false;
                }
            }

            if (externalStorageState.equals("mounted") || (externalStorageState.equals("mounted_ro") && externalCache != null)) {
                try {
                    if (externalStore != null) {
                        externalCache = externalStore.getCache(prefsName);
                    }
                } catch (Exception e) {
                    // skip
                }
            }
        }

        return success;
    }

    /**
     * Editors are made once and kept, so puts and removes accumulate until a sync commits them. No
     * external editor is made unless externalWritable is set.
     */
    public final void ensureEditors() {
        if (prefsEditor == null && prefs != null) {
            prefsEditor = prefs.edit();
        }
        if (externalWritable && externalEditor == null && externalCache != null) {
            externalEditor = externalCache.edit();
        }
        checkExternalCache();
    }

    /**
     * Returns false when there is no cache. The result reflects availability before the sync,
     * which commits pending edits and may reload the cache.
     */
    public final boolean checkExternalCache() {
        boolean available = false;
        if (externalCache != null) {
            available = externalCache.isAvailable();
            if (!available) {
                syncExternalStore();
            }
        }
        return available;
    }

    /**
     * Queued edits are not visible in SharedPreferences before commit, so a value just passed to
     * putValue may not come back until a sync. An empty stored string counts as missing and falls
     * through to the external cache.
     */
    public final String getPref(String key) {
        checkExternalCache();
        if (prefs != null) {
            String value = prefs.getString(key, "");
            if (!StringUtils2.isEmpty(value)) {
                return value;
            }
        }
        if (externalCache != null) {
            return externalCache.getString(key, "");
        }
        return "";
    }

    /**
     * For example, a root of /mnt/sdcard and a dirName of foo give /mnt/sdcard/foo. The store is
     * also saved in externalStore, and it is null only when the root directory is unknown.
     */
    public final ExternalStore openExternalStore(String dirName) {
        ExternalStore store = null;
        File dir = Environment.getExternalStorageDirectory();
        File cacheFile = null;
        if (dir != null) {
            cacheFile = new File(String.format("%s%s%s", dir.getAbsolutePath(), File.separator, dirName));
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
        }

        if (cacheFile != null) {
            store = new ExternalStore(cacheFile.getAbsolutePath());
            externalStore = store;
        }
        return store;
    }

    /**
     * Key "t" is refused because it holds the timestamp that syncExternalStore writes. The removal
     * waits on the editors until a sync.
     */
    public final void remove(String key) {
        if (StringUtils2.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditors();
        if (prefsEditor != null) {
            prefsEditor.remove(key);
        }
        if (externalEditor != null) {
            externalEditor.remove(key);
        }
    }

    /**
     * Applies the same guard as remove; the value reaches storage at the next syncExternalStore.
     */
    public final void putValue(String key, String value) {
        if (StringUtils2.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditors();
        if (prefsEditor != null) {
            prefsEditor.putString(key, value);
        }
        if (externalEditor != null) {
            externalEditor.putString(key, value);
        }
    }
}
