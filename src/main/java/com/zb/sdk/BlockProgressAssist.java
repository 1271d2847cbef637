package com.zb.sdk;

import android.util.SparseArray;

/**
 * Turns a task's raw fetch events into per-block and whole-task offsets, kept in a model per task,
 * and hands them to its callback.
 */
public class BlockProgressAssist<T extends BlockProgressAssist.Model> {
    public final ObjectPool<T> pool;
    public Callback callback;

    public BlockProgressAssist(ObjectPool.PoolFactory<T> factory) {
        this.pool = new ObjectPool<>(factory);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void infoReady(DownloadTask2 task, DownloadInfo info, boolean fromBreakpoint) {
        T model = pool.add(task, info);
        if (callback != null) {
            callback.onInfoReady(task, info, fromBreakpoint, model);
        }
    }

    public void fetchProgress(DownloadTask2 task, int blockIndex, long increaseBytes) {
        T model = pool.get(task);
        if (model == null) {
            return;
        }
        model.blockOffsets.put(blockIndex, model.blockOffsets.get(blockIndex, 0L) + increaseBytes);
        model.currentOffset += increaseBytes;
        if (callback != null) {
            callback.onProgressBlock(task, blockIndex, increaseBytes, model);
        }
    }

    public void fetchEnd(DownloadTask2 task, int blockIndex) {
        T model = pool.get(task);
        if (model != null && callback != null) {
            callback.onBlockEnd(task, blockIndex, model);
        }
    }

    public void taskEnd(DownloadTask2 task, DownloadError cause, Exception realCause) {
        T model = pool.remove(task, task.info);
        if (callback != null) {
            callback.onTaskEnd(task, cause, realCause, model);
        }
    }

    /**
     * A task's record with the offsets reached, per block and in all.
     */
    public static class Model {
        public final int id;
        public DownloadInfo info;
        public long currentOffset;
        public SparseArray<Long> blockOffsets;

        public Model(int id) {
            this.id = id;
        }

        public void onInfoValid(DownloadInfo info) {
            this.info = info;
            this.currentOffset = info.getDownloadedLength();
            this.blockOffsets = new SparseArray<>();
            for (int i = 0; i < info.getBlockCount(); i++) {
                blockOffsets.put(i, info.getBlock(i).getConsumed());
            }
        }
    }

    public interface Callback {
        boolean onInfoReady(DownloadTask2 task, DownloadInfo info, boolean isPreSuccess, Model cache);

        boolean onProgressBlock(DownloadTask2 task, int blockId, long completeBytes, Model cache);

        boolean onBlockEnd(DownloadTask2 task, int blockId, Model cache);

        boolean onTaskEnd(DownloadTask2 task, DownloadError dlError, Exception e, Model cache);
    }
}
