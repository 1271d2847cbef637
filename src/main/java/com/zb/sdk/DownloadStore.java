/*
 * Download bookkeeping that keeps an in-memory TaskStore and a database side by side. The
 * constructor loads infos, dirty ids and filename mappings from the database into the cache. Each
 * change goes to the cache first and then, where it is persisted, to the database, while lookups
 * are answered from the cache alone. isRunning and isPaused also record the state in the database
 * when the cache confirms it.
 */
package com.zb.sdk;

import android.content.Context;

import java.io.IOException;

public class DownloadStore implements DownloadCallback2 {
    public final TaskStore cache;
    public final DownloadDatabaseHelper databaseHelper;

    public DownloadStore(Context context) {
        this.databaseHelper = new DownloadDatabaseHelper(context.getApplicationContext());
        // The three loads run in this order on the calling thread, so construction does database
        // reads.
        this.cache = new TaskStore(this.databaseHelper.loadInfos(), this.databaseHelper.loadDirtyIds(), this.databaseHelper.loadFilenames());
    }

    @Override
    public int findOrCreateId(DownloadTask2 task) {
        return this.cache.findOrCreateId(task);
    }

    @Override
    public boolean isActive(int id) {
        return this.cache.isActive(id);
    }

    @Override
    public DownloadInfo createInfo(DownloadTask2 task) throws IOException {
        // The cache creates the info first and then the row is inserted; an IOException from
        // insert leaves the info in the cache.
        DownloadInfo createInfo = this.cache.createInfo(task);
        this.databaseHelper.insert(createInfo);
        return createInfo;
    }

    @Override
    public boolean update(DownloadInfo info) throws IOException {
        boolean update = this.cache.update(info);
        this.databaseHelper.updateInfo(info);
        String redirectLocation = info.getFileName();
        // Only anonymous infos with a known file name record a name-to-file mapping in the
        // database.
        if (info.isAnonymous() && redirectLocation != null) {
            this.databaseHelper.updateFilename(info.getName(), redirectLocation);
        }
        return update;
    }

    @Override
    public DownloadInfo get(int id) {
        return this.cache.get(id);
    }

    @Override
    public void writeChunk(DownloadInfo info, int blockIndex, long increaseLength) throws IOException {
        this.cache.writeChunk(info, blockIndex, increaseLength);
        // The database stores the block's offset after the cache has added increaseLength, so the
        // cache write must come first.
        this.databaseHelper.updateBlockOffset(info, blockIndex, info.getBlock(blockIndex).getCurrentOffset());
    }

    @Override
    public void remove2(int id) {
        // Cache only; the database row stays.
        this.cache.remove2(id);
    }

    @Override
    public DownloadInfo findOther(DownloadTask2 task, DownloadInfo unUsedCacheInfo) {
        return this.cache.findOther(task, unUsedCacheInfo);
    }

    @Override
    public void onError(int id, DownloadError cause, Exception e) {
        this.cache.onError(id, cause, e);
        // Only a completed download drops its database row; other causes leave it in place.
        if (cause == DownloadError.COMPLETED) {
            this.databaseHelper.removeInfo(id);
        }
    }

    @Override
    public String getMapping(String url) {
        return this.cache.getMapping(url);
    }

    @Override
    public boolean isMemoryOnly() {
        // false because state is also kept in the database, not in memory alone.
        return false;
    }

    @Override
    public void remove(int id) {
        this.cache.remove(id);
        this.databaseHelper.removeInfo(id);
    }

    @Override
    public boolean isRunning(int id) {
        if (!this.cache.isRunning(id)) {
            return false;
        }
        this.databaseHelper.markRunning(id);
        return true;
    }

    @Override
    public boolean isPaused(int id) {
        if (!this.cache.isPaused(id)) {
            return false;
        }
        this.databaseHelper.markPaused(id);
        return true;
    }

    @Override
    public DownloadInfo findTask(int id) {
        // Returns null for every id.
        return null;
    }
}
