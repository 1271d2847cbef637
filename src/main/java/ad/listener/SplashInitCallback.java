/*
 * Chains mediation initialization into a splash load. On success the adapter loads using the
 * captured context, and on failure it receives a load failure with an empty code and the init
 * message.
 */
package ad.listener;

import android.content.Context;

import com.anythink.network.firefly.FFCustomSplashAdapter;
import com.velvovel.crestgain.core.api.MediationInitCallback;

public final class SplashInitCallback implements MediationInitCallback {
    public final FFCustomSplashAdapter adapter;
    public final Context context;

    public SplashInitCallback(FFCustomSplashAdapter adapter, Context context) {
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
