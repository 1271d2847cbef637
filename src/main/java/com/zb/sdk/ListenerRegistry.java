/*
 * Keeps a list of AdEventListener objects for each APK file name and fans download events out to
 * them. Each dispatch method takes the key from ApkDownloadInfo.getApkFileName and calls one
 * listener method on every registered listener in the order added. End maps to onClick, progress
 * to onProgress, error to onResult, start to onShow and the plain event to onClose. Events for
 * keys with no listeners are ignored, and removing the last listener of a key drops that key.
 */
package com.zb.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {
    /**
     * Keyed by the APK file name that every dispatch method looks up.
     */
    public Map<String, List<AdEventListener>> listeners = new HashMap<>();
    public List<String> keys = new ArrayList<>();

    public ListenerRegistry() {
    }

    public void reset(String key) {
    }

    /**
     * An unknown key or listener changes nothing; matching uses equals, and only the first equal
     * entry is removed.
     */
    public void removeListener(String key, AdEventListener listener) {
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            if (li.contains(listener)) {
                li.remove(listener);
            }
            if (li.size() <= 0) {
                listeners.remove(key);
            }
        }
    }

    /**
     * Duplicates are kept: a listener added twice receives every event twice, and one
     * removeListener call takes out only one copy.
     */
    public void addListener(String key, AdEventListener listener) {
        List<AdEventListener> li = new ArrayList<>();
        if (listeners.containsKey(key)) {
            li = listeners.get(key);
            li.add(listener);
        } else {
            li.add(listener);
        }
        listeners.put(key, li);
        keys.add(key.replaceAll(".", ""));
    }

    public void dispatchEnd(ApkDownloadInfo info, DownloadTask2 result) {
        String key = info.getApkFileName();
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            // Listeners must not add or remove for this key while being called, because the loop
            // walks the stored list itself and ArrayList's iterator throws
            // ConcurrentModificationException on such a change.
            for (AdEventListener listener : li) {
                listener.onClick(result);
            }
        }
    }

    public void dispatchProgress(ApkDownloadInfo info, DownloadTask2 result, long speed, int percentage) {
        String key = info.getApkFileName();
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            for (AdEventListener listener : li) {
                listener.onProgress(result, speed, percentage);
            }
        }
    }

    public void dispatchError(ApkDownloadInfo info, int progress, PlaybackTimer watch) {
        String key = info.getApkFileName();
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            for (AdEventListener listener : li) {
                listener.onResult(progress, watch);
            }
        }
    }

    public void dispatchStart(ApkDownloadInfo info, DownloadTask2 result) {
        String key = info.getApkFileName();
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            for (AdEventListener listener : li) {
                listener.onShow(result);
            }
        }
    }

    public void dispatchEvent(ApkDownloadInfo info) {
        String key = info.getApkFileName();
        if (listeners.containsKey(key)) {
            List<AdEventListener> li = listeners.get(key);
            for (AdEventListener listener : li) {
                listener.onClose();
            }
        }
    }
}
