package com.zb.sdk;

import android.util.SparseArray;

/**
 * The per-task models of a listener, made by its factory and kept by task id while the task runs.
 */
public class ObjectPool<T extends BlockProgressAssist.Model> {
    public final SparseArray<T> models = new SparseArray<>();
    public final PoolFactory<T> factory;

    public interface PoolFactory<T> {
        T create(int id);
    }

    public ObjectPool(PoolFactory<T> factory) {
        this.factory = factory;
    }

    /** A fresh model for the task, filled from its record. */
    public synchronized T add(DownloadTask2 task, DownloadInfo info) {
        T model = factory.create(task.getId());
        model.onInfoValid(info);
        models.put(task.getId(), model);
        return model;
    }

    public synchronized T get(DownloadTask2 task) {
        return models.get(task.getId());
    }

    /** Takes the task's model out, or makes one when it has none. */
    public synchronized T remove(DownloadTask2 task, DownloadInfo info) {
        T model = models.get(task.getId());
        models.remove(task.getId());
        if (model == null) {
            model = factory.create(task.getId());
            if (info != null) {
                model.onInfoValid(info);
            }
        }
        return model;
    }
}
