package com.velrilio.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the WindMill (ToBid) ad SDK: a banner view. No banner fills: a load reports a no-fill error. */
public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(WMBannerAdRequest request) {
        if (listener != null) {
            listener.onAdLoadError(WindMillAd.isInit() ? WindMillError.ERROR_AD_NO_FILL : WindMillError.ERROR_NOT_INIT,
                    request.getPlacementId());
        }
    }

    public boolean isReady() {
        return false;
    }

    public List<AdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }

    public void destroy() {
        removeAllViews();
    }
}
