/*
 * Bridges SDK initialization to the banner adapter: a successful init starts the adapter's ad load
 * with the stored context, and a failed init is reported as a load failure with an empty error
 * code.
 */
package ad.listener;

import android.content.Context;

import com.anythink.network.firefly.FFCustomBannerAdapter;
import com.velvovel.crestgain.core.api.MediationInitCallback;

/**
 * <p>
 * banner SDK init callback
 **/

public final class BannerInitCallback implements MediationInitCallback {

    public final FFCustomBannerAdapter adapter;
    public final Context context;

    public BannerInitCallback(FFCustomBannerAdapter adapter, Context context) {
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
