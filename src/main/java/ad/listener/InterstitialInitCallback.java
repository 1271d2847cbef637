/*
 * Continues an interstitial load once mediation initialization finishes: success starts the
 * adapter's load with the stored context, and failure reports a load failure to the adapter.
 */
package ad.listener;

import android.content.Context;

import com.anythink.network.firefly.FFCustomInterstitialAdapter;
import com.velvovel.crestgain.core.api.MediationInitCallback;

public final class InterstitialInitCallback implements MediationInitCallback {
    public final FFCustomInterstitialAdapter adapter;
    public final Context context;

    public InterstitialInitCallback(FFCustomInterstitialAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        adapter.loadAd(context);
    }

    @Override
    public void onFail(String error) {
        // Initialization failure carries no code, so an empty string fills the code slot and the
        // init error becomes the message.
        adapter.notifyATLoadFail("", error);
    }
}
