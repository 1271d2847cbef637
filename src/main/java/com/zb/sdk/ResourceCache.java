package com.zb.sdk;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Fetches a remote file into the media disk cache (see CacheDownloadTask) and hands the cached
 * file, or null when it cannot be had, to the callback.
 */
public class ResourceCache {
    public static volatile ResourceCache instance;

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * @param cacheType 1 video, 2 image (the cache folders of MediaCacheUtils)
     */
    public void fetch(int cacheType, String url, final TaskCallback<File> callback) {
        callback.onStart();
        if (url == null || url.length() == 0) {
            callback.onResult(null);
            return;
        }
        new CacheDownloadTask(cacheType, url, keyOf(url)).start(new CacheDownloadTask.DownloadListener() {
            @Override
            public void onFinished(boolean success, int cacheType, String cacheKey, File file) {
                callback.onResult(file);
            }

            @Override
            public void onProgress(int cacheType, String cacheKey, int percent, long fileSize, long bytes) {
                callback.onProgress(bytes, fileSize);
            }
        });
    }

    /** The cache's key for a url: its MD5 in hex (the cache takes [a-z0-9_-] keys only). */
    public static String keyOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(url.hashCode() & 0x7fffffff);
        }
    }
}
