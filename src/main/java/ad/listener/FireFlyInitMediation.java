/*
 * Initializes the FireFly ad SDK for the mediation layer and reports the outcome to every caller
 * waiting on it. A single shared instance holds an init state and a list of queued callbacks, both
 * read and changed under the class lock. initSDK validates app_id and returns at once if the state
 * is already 1. Otherwise it queues the callback, builds an SdkConfig and runs init synchronously.
 * onInitResult then stores the result and notifies and clears the queued callbacks.
 */
package ad.listener;

import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.velvovel.crestgain.core.api.MediationInitCallback;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class FireFlyInitMediation extends CMCInitMediation {
    public static volatile FireFlyInitMediation instance;
    /**
     * Here 1 means init succeeded and -1 means not started or failed. When the state is 0, initSDK
     * only queues the callback.
     */
    public final AtomicInteger initState = new AtomicInteger(-1);
    /**
     * Created on first use inside the synchronized block of initSDK.
     */
    public ArrayList                   pendingCallbacks;
    /**
     * Passed into SdkConfig only when it is set before initSDK builds the config.
     */
    public YHCCustomController customController;

    public static FireFlyInitMediation getInstance() {
        // Double-checked locking; the volatile field makes the instance built under the lock
        // visible to other threads.
        if (instance == null) {
            synchronized (FireFlyInitMediation.class) {
                if (instance == null) {
                    instance = new FireFlyInitMediation();
                }
            }
        }
        return instance;
    }

    @Override
    public final List getActivityStatus() {
        ArrayList list = new ArrayList();
        list.add("com.firefly.yhcadsdk.sdk.base.api.proxy.app.AdWebViewActivity");
        list.add("com.firefly.yhcadsdk.sdk.core.rewardvideo.RewardVideoAdActivity");
        return list;
    }

    @Override
    public final String getAdapterVersion() {
        return "UA_6.4.27.4_hn";
    }

    @Override
    public final String getNetworkName() {
        return "FireFly";
    }

    @Override
    public final String getNetworkSDKClass() {
        return "com.firefly.yhcadsdk.sdk.api.YHCAdSdk";
    }

    @Override
    public final String getNetworkVersion() {
        return YHCAdSdk.getSDKVersion();
    }

    /**
     * init fireFly sdk
     *
     * @param context  any context
     * @param map      the parameters, holding "app_id"
     * @param callback notified with the result of the initialization
     */
    @Override
    public final void initSDK(Context context, Map map, MediationInitCallback callback) {
        String appId = CMCInitMediation.getStringFromMap(map, "app_id");
        // This runs before the app_id check, so a null context throws here even when app_id is
        // empty.
        context = context.getApplicationContext();
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) callback.onFail("firefly init failed with empty app_id");
            return;
        }

        // Lock-free fast path once a previous init has succeeded.
        if (this.initState.get() == 1) {
            if (callback != null) callback.onSuccess();
            return;
        }

        synchronized (FireFlyInitMediation.class) {
            if (pendingCallbacks == null) pendingCallbacks = new ArrayList();

            // The callback is queued before the state check, so the result that follows reaches
            // this caller too.
            if (callback != null) pendingCallbacks.add(callback);

            if (this.initState.get() == 0) return;

            SdkConfig.Builder builder = new SdkConfig.Builder().appId(appId).debug(CMCSDK.isNetworkLogDebug());
            YHCCustomController controller = this.customController;
            if (controller != null) builder.customController(controller);
            final SdkConfig    config = builder.build();
            // This runs under the class lock, so concurrent callers wait and then take the state-1
            // fast path, or retry after a failure.
            final boolean      result = YHCAdSdk.init(context, config);
            onInitResult(result);
        }
    }

    /**
     * For example, with two queued callbacks and a result of false, the state becomes -1 and both
     * callbacks get onFail("init error").
     */
    public final void onInitResult(boolean result) {
        this.initState.set(result ? 1 : -1);
        if (pendingCallbacks == null) return;

        // notify and drop every pending callback
        int size = pendingCallbacks.size();
        for (int i = 0; i < size; ++i) {
            MediationInitCallback t = (MediationInitCallback) pendingCallbacks.get(i);
            if (t != null) {
                CMCSDK.isNetworkLogDebug();
                if (result) t.onSuccess();
                else t.onFail("init error");
            }
        }
        // Clearing the list stops a later init from notifying these callbacks a second time.
        pendingCallbacks.clear();
    }

}
