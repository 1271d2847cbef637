/*
 * Polls on the main thread until the SDK loader is ready, then reports success or failure to one
 * listener. checkBindReady records the start second and queues a check every 500 ms until there is
 * a result. release cancels pending checks and drops the listener.
 */
package com.zb.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.AesCipher2;
import com.zb.sdk.DebugInfo;
import com.zb.sdk.SdkBootstrap;

public class ZbSdkLauncherHandler {

    private static final long WaitTime = 40;
    private static final int What_Check_BindReady = 1001;
    /**
     * 开始检查的时间，单位秒
     */
    private long startTime;
    public static final String TAG = "ZbSdkLauncherHandler";
    private OnLauncherCheckListener onLauncherCheckListener;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == What_Check_BindReady) {
                // Both times are whole seconds, so a start at 100.9 s and a check at 140.2 s give
                // a diff of 40 and fail after about 39.3 s.
                long cureTime = System.currentTimeMillis() / 1000;
                long diff = cureTime - startTime;
                // Readiness is tested first, so a loader that is ready on the last poll still
                // succeeds.
                if (SdkBootstrap.isLoaderReady()) {
                    DebugInfo.putParam("bind_ready_success_time", diff);
                    callBindReadySuccess();
                } else if (diff >= WaitTime || !AvailabilityGate.isAvailable()) {
                    DebugInfo.putParam("bind_ready_fail_time", diff);
                    callBindReadyFail(diff);
                } else {
                    // 1001 equals What_Check_BindReady, so this branch runs again.
                    handler.sendEmptyMessageDelayed(1001, 500);
                }
            }
        }
    };

    private void callBindReadyFail(long diff) {
        // Clearing the queue stops later polls from sending a second result.
        handler.removeCallbacksAndMessages(null);
        if (onLauncherCheckListener != null) {
            // Debug text is built only when a listener is set, and it is encrypted before being
            // passed on.
            DebugInfo.collectStatus();
            String debugInfo = DebugInfo.buildInfo();
            onLauncherCheckListener.bindReadyFail(AesCipher2.encryptString(debugInfo));
        }
    }

    private void callBindReadySuccess() {
        handler.removeCallbacksAndMessages(null);
        if (onLauncherCheckListener != null) {
            onLauncherCheckListener.bindReadySuccess();
        }
    }

    public void checkBindReady(OnLauncherCheckListener onLauncherCheckListener) {
        this.onLauncherCheckListener = onLauncherCheckListener;
        startTime = System.currentTimeMillis() / 1000;
        // If the gate is unavailable from the start, this fails at once with zero seconds and
        // skips polling.
        if (!AvailabilityGate.isAvailable()) {
            callBindReadyFail(0);
        } else {
            handler.sendEmptyMessageDelayed(1001, 500);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        onLauncherCheckListener = null;
    }

    public interface OnLauncherCheckListener {
        /**
         * sdk可用时回调
         */
        void bindReadySuccess();

        /**
         * sdk不可用时回调
         *
         * @param debugInfo 链路调试关键信息
         */
        void bindReadyFail(String debugInfo);
    }
}
