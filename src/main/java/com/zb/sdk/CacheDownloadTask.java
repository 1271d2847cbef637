/*
 * Serves a media file from a per-type disk cache and downloads it only on a miss. start() tries
 * getCachedFile(): a hit goes straight to notifyResult, and a miss goes to submitTask(), which
 * enqueues a download with this object as its progress callback. The download manager then drives
 * onProgressUpdate and onComplete, and onComplete copies the downloaded file into the store under
 * cacheKey and reports the cached copy. The cache field is shared across these steps: it is opened
 * on lookup, left open on a miss, reopened when null or closed, and shut through releaseCache.
 */
package com.zb.sdk;

import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class CacheDownloadTask extends ProgressTask {
    /**
     * Selects the cache store and download path, and whether results are posted through
     * ExecutorHolder (value 1) or delivered on the calling thread.
     */
    public int cacheType;
    public DownloadListener listener;
    public String url;
    public String cacheKey = null;
    public DiskCache cache = null;

    public interface DownloadListener {
        void onFinished(boolean success, int cacheType, String cacheKey, File file);

        void onProgress(int cacheType, String cacheKey, int percent, long fileSize, long bytes);
    }

    public CacheDownloadTask(int cacheType, String url, String cacheKey) {
        this.cacheType = cacheType;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    /**
     * The listener must be stored before the lookup, because a hit reports immediately through
     * notifyResult.
     */
    public void start(DownloadListener listener) {
        this.listener = listener;
        File file = getCachedFile();
        if (file != null && file.exists()) {
            notifyResult(true, file);
        } else {
            submitTask();
        }
    }

    public final void submitTask() {
        // The download target is the cache-type path for cacheKey, not the store entry itself;
        // onComplete copies it into the store afterwards. Resume and overwrite are both off.
        String path = MediaCacheUtils.getCachedMediaPath(SdkCore.getContext(), this.cacheType, this.cacheKey);
        DownloadTask2 download = new DownloadTask2.Builder(this.url, new File(path)).setCallbackInterval(64).setResumable(false).setOverwrite(false).build();
        // If the same download is already running, it is not enqueued again: the store left open
        // by the lookup is closed and this instance is not registered as a callback for it.
        if (DownloadStatusUtils.getTaskStatus(download) == DownloadStatusUtils.DownloadStatus.RUNNING) {
            closeCache(this.cache);
            return;
        }
        DownloadManager3.getInstance().enqueue(download, this);
    }

    /**
     * The store is opened when not already open. It is closed only when an entry is found. On a miss,
     * this.cache stays open for onComplete() to reuse.
     */
    public File getCachedFile() {
        DiskCache.Entry entry = null;
        File file = null;
        // Any exception while opening or reading is swallowed and file is returned as far as it
        // was assigned, usually null, which start() treats as a miss.
        try {
            if (this.cache == null || this.cache.isClosed()) {
                this.cache = MediaCacheUtils.getCacheStore(SdkCore.getContext(), this.cacheType);
            }
            entry = this.cache.get(this.cacheKey);
            if (entry != null) {
                file = entry.getFile(0);
                file.getPath();
            }
        } catch (Exception e) {
        } finally {
            if (entry != null && file != null) {
                releaseCache(this.cache, entry);
            }
        }
        return file;
    }

    public final void releaseCache(DiskCache cache, DiskCache.Entry entry) {
        if (entry != null) {
            try {
                entry.close();
            } catch (Exception e) {
            }
        }
        closeCache(cache);
    }

    public final void closeCache(DiskCache cache) {
        try {
            if (cache != null) {
                if (!cache.isClosed()) {
                    cache.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Progress is only forwarded; notifyProgress posts every update through ExecutorHolder
     * whatever the cacheType.
     */
    @Override
    public void onProgressUpdate(final int progress, final long downloaded, final long total) {
        notifyProgress(progress, downloaded, total);
    }

    @Override
    public void onComplete(final boolean ok, final File file) {
        Looper.getMainLooper();
        Looper.myLooper();
        if (ok) {
            DiskCache.Entry entry = null;
            FileInputStream is = null;
            try {
                if (this.cache == null || this.cache.isClosed()) {
                    this.cache = MediaCacheUtils.getCacheStore(SdkCore.getContext(), this.cacheType);
                }
                DiskCache.Editor editor = this.cache.edit(this.cacheKey);
                is = new FileInputStream(file);
                // Streams the downloaded file into slot 0 of the editor in 1024-byte chunks; e.g.
                // a 2500-byte file is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
                byte[] buf = new byte[1024];
                OutputStream os = editor.newOutputStream(0);
                while (true) {
                    int len = is.read(buf);
                    if (len == -1) {
                        break;
                    }
                    os.write(buf, 0, len);
                }
                editor.commit();
                this.cache.flush();
                // The entry is read back after commit and flush, so the listener receives the file
                // held by the store rather than the downloaded one.
                entry = this.cache.get(this.cacheKey);
                if (entry != null) {
                    File f = entry.getFile(0);
                    notifyResult(true, f);
                } else {
                    notifyResult(false, null);
                }
                // Deletion only follows a successful copy; when an exception occurs the downloaded
                // file stays in place.
                file.delete();
            } catch (Exception e) {
                notifyResult(false, null);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                releaseCache(this.cache, entry);
            }
        } else {
            notifyResult(false, null);
        }
    }

    public final void notifyResult(final boolean ok, final File file) {
        // Type 1 results are posted through ExecutorHolder; other types call the listener directly
        // on the current thread, which on a cache hit is the thread that called start().
        if (this.cacheType == 1) {
            ExecutorHolder.execute(new Runnable() {
                @Override
                public void run() {
                    if (CacheDownloadTask.this.listener != null) {
                        CacheDownloadTask.this.listener.onFinished(ok, CacheDownloadTask.this.cacheType, CacheDownloadTask.this.cacheKey, file);
                    }
                }
            });
            return;
        }
        DownloadListener downloadListener = this.listener;
        if (downloadListener != null) {
            downloadListener.onFinished(ok, this.cacheType, this.cacheKey, file);
        }
    }

    public final void notifyProgress(final int progress, final long downloaded, final long total) {
        ExecutorHolder.execute(new Runnable() {
            @Override
            public void run() {
                if (CacheDownloadTask.this.listener != null) {
                    CacheDownloadTask.this.listener.onProgress(CacheDownloadTask.this.cacheType, CacheDownloadTask.this.cacheKey, progress, downloaded, total);
                }
            }
        });
    }
}
