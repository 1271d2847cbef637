package com.zb.sdk;

import android.os.Bundle;

/**
 * Takes the OAID from the service's answer into the shared state.
 */
public final class OaidCallback extends BaseOaidCallback {
    public final OaidState state;

    public OaidCallback(OaidState state) {
        this.state = state;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onResult(int code, Bundle bundle) {
        if (code == 0 && bundle != null) {
            this.state.result.deviceId = bundle.getString("oa_id_flag");
        }
        this.state.latch.countDown();
    }
}
