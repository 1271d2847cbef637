/*
 * Bridges mediation initialization to a reward video load. Success calls the adapter's load with
 * the stored context, and failure reports a load failure whose code is empty and whose message is
 * the init error.
 */
package ad.listener;

import android.content.Context;

import com.anythink.network.firefly.FFCustomRewardVideoAdapter;
import com.velvovel.crestgain.core.api.MediationInitCallback;

public final class RewardVideoInitCallback implements MediationInitCallback {
    public final FFCustomRewardVideoAdapter adapter;
    public final Context context;

    public RewardVideoInitCallback(FFCustomRewardVideoAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        adapter.loadAd(context);
    }

    @Override
    public void onFail(String error) {
        adapter.notifyATLoadFail("", error);
    }
}
