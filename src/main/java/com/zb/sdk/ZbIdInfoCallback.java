/*
 * Receives the ID-limit state as a bundle, writes it into the shared result and then counts down
 * the shared latch.
 */
package com.zb.sdk;

import android.os.Bundle;

import java.util.Objects;

public final class ZbIdInfoCallback extends BaseOaidCallback {
    public final OaidState state;

    @Override
    public final void onComplete() {

    }

    public ZbIdInfoCallback(OaidState oaidState) {
        this.state = oaidState;
    }

    @Override
    public final void onResult(int stateCode, Bundle bundle) {
        Objects.toString(bundle);
        // The limit flag is copied only for state code 0, a non-null bundle and an existing
        // result; otherwise the result keeps its current flag.
        if (stateCode == 0 && bundle != null && this.state.result != null) {
            boolean isLimit = bundle.getBoolean("oa_id_limit_state");
            this.state.result.trackingLimited = isLimit;
        }
        // The latch is counted down on every result, including a non-zero code or a null bundle,
        // so a thread waiting on it is released either way.
        this.state.latch.countDown();
    }
}
