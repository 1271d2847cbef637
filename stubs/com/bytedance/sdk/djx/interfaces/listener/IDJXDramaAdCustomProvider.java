// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: the host's own
// ad views in the drama player.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    public IDJXCustomView getDetailAdDrawView() {
        return null;
    }

    public View getDetailAdBannerView() {
        return null;
    }

    public List<Integer> getDetailDrawAdPositions() {
        return null;
    }

    public View getDrawBoxAdBannerView() {
        return null;
    }
}
