/*
 * Turns BlockProgressAssist callbacks into TaskCallback events while timing progress with
 * PlaybackTimer objects. As the pool factory, create supplies the ProgressModel that each callback
 * casts its cache to. Once download info is valid, that model holds one timer for the whole task
 * and one for each block. Block progress advances both the block timer and the task timer by the
 * completed bytes before reporting. Block end and task end mark time before they report, and every
 * callback returns true whether or not a listener is set.
 */
package com.zb.sdk;

import android.util.SparseArray;

/**
 * Forwards block progress callbacks to a {@link TaskCallback}, keeping one timer
 * per block and one for the whole task.
 */
public class TaskListenerAdapter implements BlockProgressAssist.Callback, ObjectPool.PoolFactory<TaskListenerAdapter.ProgressModel> {

    public TaskCallback listener;

    public void setListener(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInfoReady(DownloadTask2 task, DownloadInfo info, boolean isPreSuccess, BlockProgressAssist.Model cache) {
        if (listener != null) {
            listener.onTaskStart(task, info, isPreSuccess, (ProgressModel) cache);
        }

        return true;
    }

    @Override
    public boolean onProgressBlock(DownloadTask2 task, int blockId, long completeBytes, BlockProgressAssist.Model cache) {
        ProgressModel progressModel = (ProgressModel) cache;
        // Requires that onInfoValid has run and that blockId is below the block count. Otherwise
        // get returns null and advance throws.
        progressModel.subStates.get(blockId).advance(completeBytes);
        progressModel.mainState.advance(completeBytes);

        if (listener != null) {
            // The block callback receives the block's recorded offset as its length argument, and
            // the task callback receives the model's current offset.
            listener.onChunkProgress(task, blockId, cache.blockOffsets.get(blockId), progressModel.getSubState(blockId));
            listener.onTaskProgress(task, cache.currentOffset, progressModel.mainState);
        }

        return true;
    }

    @Override
    public boolean onBlockEnd(DownloadTask2 task, int blockId, BlockProgressAssist.Model cache) {
        ProgressModel progressModel = (ProgressModel) cache;
        // Marks the block's timer before reporting, so the listener sees that block's final timing
        // together with its range from the download info.
        progressModel.subStates.get(blockId).markTime();

        if (listener != null) {
            listener.onChunkComplete(task, blockId, cache.info.getBlock(blockId), progressModel.getSubState(blockId));
        }

        return true;
    }

    @Override
    public boolean onTaskEnd(DownloadTask2 task, DownloadError dlError, Exception e, BlockProgressAssist.Model cache) {
        // mainState is null if onInfoValid never ran for this model, so a fresh timer is
        // substituted and the listener never gets null.
        PlaybackTimer state = ((ProgressModel) cache).mainState;
        if (state != null) {
            state.markTime();
        } else {
            state = new PlaybackTimer();
        }

        if (listener != null) {
            listener.onTaskError(task, dlError, e, state);
        }

        return true;
    }


    @Override
    public ProgressModel create(int id) {
        return new ProgressModel(id);
    }

    public interface TaskCallback {

        void onTaskStart(DownloadTask2 task, DownloadInfo info, boolean hasDownloadedBytes, ProgressModel cache);


        void onChunkProgress(DownloadTask2 task, int blockIndex, long blockLength, PlaybackTimer state);


        void onTaskProgress(DownloadTask2 task, long downloadedChunkSize, PlaybackTimer state);


        void onChunkComplete(DownloadTask2 task, int blockIndex, DownloadProgress range, PlaybackTimer state);


        void onTaskError(DownloadTask2 task, DownloadError error, Exception exception, PlaybackTimer state);
    }

    public static class ProgressModel extends BlockProgressAssist.Model {

        public SparseArray<PlaybackTimer> subStates;

        public PlaybackTimer mainState;

        public PlaybackTimer getSubState(int index) {
            return subStates.get(index);
        }

        public ProgressModel(int id) {
            super(id);
        }

        /**
         * Each valid info replaces every timer. For example, 3 blocks give a new task timer plus
         * block timers keyed 0, 1 and 2, and any earlier timing is discarded.
         */
        @Override
        public void onInfoValid(DownloadInfo info) {
            super.onInfoValid(info);
            mainState = new PlaybackTimer();
            subStates = new SparseArray<>();
            int blockSize = info.getBlockCount();
            for (int i = 0; i < blockSize; i++) {
                subStates.put(i, new PlaybackTimer());
            }
        }


    }
}
