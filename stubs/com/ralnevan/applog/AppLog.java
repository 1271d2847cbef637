package com.ralnevan.applog;

import analytics.log.core.HeaderCallback;
import analytics.log.core.task.AppContext;
import analytics.log.core.task.VerifyTask;
import android.content.Context;
import android.os.Bundle;
import ca.da.ca.fa.AppConfig;
import ca.da.ca.fa.AppKeyInfo;
import ca.da.ca.fa.CdidInfo;
import ca.da.ca.fa.EventQueue;
import ca.da.ca.ia.EventBase;
import ca.da.ca.ia.EventRecord;
import ca.da.ca.ja.EventDispatcher;
import ca.da.ca.ja.HttpNetworkClient;
import com.ralnevan.applog.network.INetworkClient;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog analytics SDK's entry point (the SDK itself is not in the tree): init
 * starts the tracked context (screen tracking and the sender), events are queued for it, and the
 * network client is the tree's HttpNetworkClient.
 */
public class AppLog {
    private static AppLog instance;
    private static HeaderCallback headerCallback;
    public AppContext appContext;
    public INetworkClient networkClient = new HttpNetworkClient();
    public final HashMap<String, VerifyTask> verifyTasks = new HashMap<>();

    public static synchronized AppLog getInstance(Object contextOrEvent) {
        if (instance == null) {
            instance = new AppLog();
        }
        return instance;
    }

    public static AppContext init(Context context, String sendUrl) {
        AppContext appContext = new AppContext(new AppConfig(context, sendUrl));
        new AppKeyInfo(appContext.appConfig.context).collect(appContext.configStore.header);
        new CdidInfo(appContext.appConfig).collect(appContext.configStore.header);
        getInstance(context).appContext = appContext;
        appContext.start();
        return appContext;
    }

    public static void receive(EventBase event) {
        synchronized (EventQueue.events) {
            EventQueue.events.add(event);
        }
    }

    public void onEventV3(String event, Bundle params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    json.put(key, params.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        long now = System.currentTimeMillis();
        appContext.addRecord(new EventRecord(event, json, now));
        EventDispatcher.getInstance().onEvent("applog", event, json.toString(), now, 0, "");
    }

    public void flush() {
        appContext.handler.post(() -> appContext.flush(appContext.pendingKey));
    }

    public void setRangersEventVerifyEnable(boolean enable, String event) {
        VerifyTask task = verifyTasks.remove(event);
        if (task != null) {
            appContext.handler.removeCallbacks(task);
        }
        if (enable) {
            task = new VerifyTask(appContext, event);
            verifyTasks.put(event, task);
            appContext.handler.post(task);
        }
    }

    public INetworkClient getNetworkClient() {
        return networkClient;
    }

    public static HeaderCallback getHeaderCustomCallback() {
        return headerCallback;
    }

    public static void setHeaderCustomCallback(HeaderCallback callback) {
        headerCallback = callback;
    }
}
