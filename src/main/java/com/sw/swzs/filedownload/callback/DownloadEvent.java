/*
 * Keeps per-file download listeners and fans events out to them. Callers register
 * FileDownloaderCallback instances under a file name. Each dispatch method looks up the list under
 * appDownloadData.fileName() and calls the matching method on every listener in registration
 * order; keys with no list are ignored. The maps and lists have no synchronization.
 */
package com.sw.swzs.filedownload.callback;

import com.sdk.download.DownloadTask;
import com.sdk.download.SpeedCalculator;
import com.sw.swzs.StringFog;
import com.sw.swzs.net.bean.AppDownloadData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadEvent {

    /**
     * Held weakly, so storing the listener here does not keep its owner alive.
     */
    public WeakReference<OnPackageAddedListener> packageListener;

    /**
     * Keyed by file name; a list can hold the same callback more than once, since addCallback
     * never checks for duplicates.
     */
    public Map<String, List<FileDownloaderCallback>> callbacks = new HashMap<>();

    /**
     * Gets one entry per addCallback call, repeats included, and removeCallback never removes from
     * it.
     */
    public List<String> fileNames = new ArrayList<>();


    public void addCallback(String fileName, FileDownloaderCallback callback) {
        // This fresh list is replaced by the stored one when the key exists, so the put below
        // re-stores that same list.
        List<FileDownloaderCallback> callbackList = new ArrayList<>();
        if (callbacks.containsKey(fileName)) {
            callbackList = callbacks.get(fileName);
            callbackList.add(callback);
        } else {
            callbackList.add(callback);
        }
        callbacks.put(fileName, callbackList);

        // replaceAll treats the decrypted pattern as a regular expression and deletes every match
        // from the name.
        fileNames.add(fileName.replaceAll(StringFog.decrypt("", ""), ""));
    }

    public void removeCallback(String fileName, FileDownloaderCallback callback) {
        if (callbacks.containsKey(fileName)) {
            List<FileDownloaderCallback> callbackList = callbacks.get(fileName);
            if (callbackList.contains(callback)) {
                // List.remove drops only the first occurrence of a callback registered twice.
                callbackList.remove(callback);
            }
            // Deleting the emptied key keeps dispatch's containsKey check meaning "someone is
            // listening".
            if (callbackList.size() <= 0) {
                callbacks.remove(fileName);
            }
        }
    }

    public void onAppInstalled(String packageName) {
    }

    public void setPackageListener(OnPackageAddedListener packageListener) {
        this.packageListener = new WeakReference<>(packageListener);
    }

    /**
     * 分发出现错误
     */
    public void dispatchError(AppDownloadData appDownloadData, DownloadTask task) {
        String key = appDownloadData.fileName();
        if (callbacks.containsKey(key)) {
            // The stored list is iterated directly, so a callback must not add or remove listeners
            // for this key while dispatch runs.
            for (FileDownloaderCallback callback : callbacks.get(key)) {
                callback.onError(task);
            }
        }
    }

    /**
     * 分发重试计数
     */
    public void dispatchRetry(AppDownloadData appDownloadData) {
        String key = appDownloadData.fileName();
        if (callbacks.containsKey(key)) {
            for (FileDownloaderCallback callback : callbacks.get(key)) {
                callback.onRetry();
            }
        }
    }

    /**
     * 分发下载进度
     */
    public void dispatchProgress(AppDownloadData appDownloadData, DownloadTask task,
                                 long totalSize, int percent) {
        String key = appDownloadData.fileName();
        if (callbacks.containsKey(key)) {
            for (FileDownloaderCallback callback : callbacks.get(key)) {
                callback.onProgress(task, totalSize, percent);
            }
        }
    }

    /**
     * 分发下载进度
     *
     * @param percent
     */
    public void dispatchSpeed(AppDownloadData appDownloadData, int percent, SpeedCalculator taskSpeed) {
        String key = appDownloadData.fileName();
        if (callbacks.containsKey(key)) {
            for (FileDownloaderCallback callback : callbacks.get(key)) {
                callback.onSpeed(percent, taskSpeed);
            }
        }
    }

    /**
     * 分发下载完成
     */
    public void dispatchComplete(AppDownloadData appDownloadData, DownloadTask task) {
        String key = appDownloadData.fileName();
        if (callbacks.containsKey(key)) {
            for (FileDownloaderCallback callback : callbacks.get(key)) {
                callback.onComplete(task);
            }
        }
    }


    /**
     * @des 回调接口
     */
    public interface OnPackageAddedListener {
        /**
         * Receives the package name of an added package.
         */
        void onPackageAdded(String packageName);
    }

}
