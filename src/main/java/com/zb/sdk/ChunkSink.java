package com.zb.sdk;

import android.util.SparseArray;

import java.io.IOException;

/**
 * Writes the bytes of a task's blocks into its file, each block at its own offset, and counts what
 * reached the file into the task's record.
 */
public class ChunkSink {
    public final DownloadTask2 task;
    public final DownloadInfo info;
    public final DownloadCallback2 store;
    public final SparseArray<OutputSink> outputs = new SparseArray<>();
    public final SparseArray<Long> unsynced = new SparseArray<>();
    public final SparseArray<Boolean> failed = new SparseArray<>();

    public ChunkSink(DownloadTask2 task, DownloadInfo info, DownloadCallback2 store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }

    public synchronized void write(int blockIndex, byte[] buffer, int length) throws IOException {
        outputFor(blockIndex).write(buffer, 0, length);
        unsynced.put(blockIndex, unsynced.get(blockIndex, 0L) + length);
    }

    /** The block's connection failed: what was written is kept, no more comes. */
    public synchronized void markFailed(int blockIndex) {
        failed.put(blockIndex, true);
    }

    /** Flushes the block's bytes to the file and adds them to the record. */
    public synchronized void flush(int blockIndex) throws IOException {
        OutputSink output = outputs.get(blockIndex);
        long length = unsynced.get(blockIndex, 0L);
        if (output == null || length == 0) {
            return;
        }
        output.flush();
        unsynced.put(blockIndex, 0L);
        store.writeChunk(info, blockIndex, length);
    }

    /** Flushes every block and closes the file. */
    public synchronized void close() throws IOException {
        try {
            for (int i = 0; i < outputs.size(); i++) {
                flush(outputs.keyAt(i));
            }
        } finally {
            for (int i = 0; i < outputs.size(); i++) {
                outputs.valueAt(i).close();
            }
            outputs.clear();
        }
    }

    public final OutputSink outputFor(int blockIndex) throws IOException {
        OutputSink output = outputs.get(blockIndex);
        if (output == null) {
            if (task.getParentFile() != null) {
                task.getParentFile().mkdirs();
            }
            output = DownloadManager2.getInstance().getSettings().open(SdkCore.getContext(), task.getUri(), 8192);
            long totalLength = info.getTotalLength();
            if (outputs.size() == 0 && totalLength > 0 && DownloadManager2.getInstance().getHandler().canDownload(task)) {
                output.seek(totalLength);
            }
            output.truncate(info.getBlock(blockIndex).getCurrentOffset());
            outputs.put(blockIndex, output);
        }
        return output;
    }
}
