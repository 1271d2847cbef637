package com.zb.sdk;

import android.content.Context;

/**
 * The downloader's parts, made once per process: the queue, the callback dispatcher, the record
 * store, the file and name rules, the connection and file openers.
 */
public class DownloadManager2 {
    public static volatile DownloadManager2 instance;

    public final TaskDispatcher taskDispatcher = new TaskDispatcher();
    public final DownloadDispatcher dispatcher = new DownloadDispatcher();
    public final DownloadStore registry;
    public final FilenameStrategy store = new FilenameStrategy();
    public final DownloadHandler handler = new DownloadHandler();
    public final OutputSink.Opener settings = new ParcelFileSink.Factory();
    public final HttpConnection.ConnectionFactory connectionFactory = new DownloadUrlConnection.Factory();

    public DownloadManager2(Context context) {
        this.registry = new DownloadStore(context);
        this.taskDispatcher.setListener(registry);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2(context.getApplicationContext());
                }
            }
        }
    }

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            init(SdkCore.getContext());
        }
        return instance;
    }

    public TaskDispatcher getTaskDispatcher() {
        return taskDispatcher;
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    public DownloadCallback2 getRegistry() {
        return registry;
    }

    public FilenameStrategy getStore() {
        return store;
    }

    public DownloadHandler getHandler() {
        return handler;
    }

    public OutputSink.Opener getSettings() {
        return settings;
    }

    public HttpConnection.ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }
}
