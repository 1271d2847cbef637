/*
 * Resumes a native ad load after mediation setup. On success the adapter loads with the saved
 * context, and on failure it reports a load error with an empty code.
 */
package ad.listener;

import android.content.Context;

import com.anythink.network.firefly.FFCustomNativeAdapter;
import com.velvovel.crestgain.core.api.MediationInitCallback;

public final class NativeInitCallback implements MediationInitCallback {
    public final FFCustomNativeAdapter adapter;
    public final Context context;

    public NativeInitCallback(FFCustomNativeAdapter adapter, Context context) {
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
