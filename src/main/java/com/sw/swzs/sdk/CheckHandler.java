/*
 * Polls on the main thread every 500 ms, asking the listener whether to stop and checking that the
 * network is available. Polling ends on a stop request, a lost network or exhausted retries, and
 * each of these calls complete().
 */
package com.sw.swzs.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sw.core.utils.NetworkUtils;
import com.sw.swzs.App;

public class CheckHandler extends Handler {

    public static final int MSG_CHECK = 100;

    public Handler handler;
    public OnCheckListener listener;
    public int retryCount;

    public int maxCount;

    /**
     * time is the number of 500 ms polls; e.g. time 4 gives passing checks at 0, 500, 1000 and
     * 1500 ms, raising retryCount to 4, so complete() fires at about 2000 ms.
     */
    public CheckHandler(int time, OnCheckListener listener) {
        this.handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (retryCount >= maxCount) {
                    CheckHandler.this.listener.complete();
                    // Removing pending checks and returning without rescheduling ends the loop, so
                    // complete() runs once per run.
                    handler.removeMessages(MSG_CHECK);
                    return;
                }
                if (CheckHandler.this.listener != null && (CheckHandler.this.listener.shouldStop() || !NetworkUtils.isNetworkAvailable(App.getContext()))) {
                    CheckHandler.this.listener.complete();
                    handler.removeMessages(MSG_CHECK);
                    return;
                }
                retryCount++;
                handler.sendEmptyMessageDelayed(msg.what, 500);
            }
        };
        this.maxCount = time;
        this.listener = listener;

        // Sent only after maxCount and listener are assigned, because handleMessage reads both on
        // the first check.
        handler.sendEmptyMessage(MSG_CHECK);
    }


    /**
     * Drops pending checks without calling complete().
     */
    public void cancel(){
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnCheckListener {
        void complete();

        boolean shouldStop();
    }

}
