package com.zb.sdk;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The download records in memory, by task id, with the ids of the tasks whose files are being
 * written and the file names the server gave per URL.
 */
public class TaskStore implements DownloadCallback2 {
    public final SparseArray<DownloadInfo> infos;
    public final List<Integer> dirtyIds;
    public final HashMap<String, String> filenames;
    /** Ids of tasks that have no record yet, by URL, folder and file name. */
    public final HashMap<String, Integer> keyToId = new HashMap<>();

    public TaskStore(SparseArray<DownloadInfo> infos, List<Integer> dirtyIds, HashMap<String, String> filenames) {
        this.infos = infos;
        this.dirtyIds = dirtyIds;
        this.filenames = filenames;
    }

    public TaskStore() {
        this(new SparseArray<DownloadInfo>(), new ArrayList<Integer>(), new HashMap<String, String>());
    }

    @Override
    public synchronized DownloadInfo get(int id) {
        return infos.get(id);
    }

    @Override
    public synchronized DownloadInfo createInfo(DownloadTask2 task) {
        int id = task.getId();
        DownloadInfo info = new DownloadInfo(id, task.getUrl(), task.getParentFile(), task.getFilename(), task.hasDeferredFilename());
        infos.put(id, info);
        keyToId.remove(keyOf(task));
        return info;
    }

    @Override
    public synchronized boolean update(DownloadInfo info) {
        String filename = info.getFileName();
        if (info.isAnonymous() && filename != null) {
            filenames.put(info.getName(), filename);
        }
        infos.put(info.getId(), info);
        return true;
    }

    @Override
    public synchronized int findOrCreateId(DownloadTask2 task) {
        for (int i = 0; i < infos.size(); i++) {
            DownloadInfo info = infos.valueAt(i);
            if (info != null && info.matches(task)) {
                return info.getId();
            }
        }
        String key = keyOf(task);
        Integer id = keyToId.get(key);
        if (id == null) {
            id = nextId();
            keyToId.put(key, id);
        }
        return id;
    }

    public final int nextId() {
        int max = 0;
        for (int i = 0; i < infos.size(); i++) {
            max = Math.max(max, infos.keyAt(i));
        }
        for (Integer id : keyToId.values()) {
            max = Math.max(max, id);
        }
        return max + 1;
    }

    public static String keyOf(DownloadTask2 task) {
        return task.getUrl() + "@" + task.getParentFile() + "/" + task.getFilename();
    }

    @Override
    public synchronized DownloadInfo findOther(DownloadTask2 task, DownloadInfo unUsedCacheInfo) {
        for (int i = 0; i < infos.size(); i++) {
            DownloadInfo info = infos.valueAt(i);
            if (info != unUsedCacheInfo && info.matches(task)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public synchronized void remove(int id) {
        infos.remove(id);
        dirtyIds.remove(Integer.valueOf(id));
    }

    /** Drops the record from memory alone. */
    @Override
    public synchronized void remove2(int id) {
        infos.remove(id);
    }

    @Override
    public boolean isMemoryOnly() {
        return true;
    }

    @Override
    public synchronized boolean isActive(int id) {
        return dirtyIds.contains(id);
    }

    @Override
    public synchronized String getMapping(String url) {
        return filenames.get(url);
    }

    /** Marks the task's file as being written. */
    @Override
    public synchronized boolean isRunning(int id) {
        if (!dirtyIds.contains(id)) {
            dirtyIds.add(id);
        }
        return true;
    }

    /** Marks the task's file as matching its record again. */
    @Override
    public synchronized boolean isPaused(int id) {
        dirtyIds.remove(Integer.valueOf(id));
        return true;
    }

    /** A record kept after its task completed; this store keeps none. */
    @Override
    public DownloadInfo findTask(int id) {
        return null;
    }

    /** A completed task's record is done with. */
    @Override
    public void onError(int id, DownloadError type, Exception e) {
        if (type == DownloadError.COMPLETED) {
            remove(id);
        }
    }

    @Override
    public synchronized void writeChunk(DownloadInfo info, int blockIndex, long increment) {
        DownloadInfo cached = infos.get(info.getId());
        (cached != null ? cached : info).getBlock(blockIndex).addBytes(increment);
    }
}
