package com.velvovel.crestgain.banner.api;

import android.content.Context;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCNetworkConfirmInfo;

/** Stand-in for the CrestGain (CMC) mediation SDK: a banner's events. */
public interface CMCBannerExListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);

    void onBannerShow(CMCAdInfo adInfo);

    void onBannerClicked(CMCAdInfo adInfo);

    void onBannerClose(CMCAdInfo adInfo);

    void onBannerAutoRefreshed(CMCAdInfo adInfo);

    void onBannerAutoRefreshFail(AdError adError);

    void onDeeplinkCallback(boolean isRefresh, CMCAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, CMCAdInfo adInfo, CMCNetworkConfirmInfo confirmInfo);
}
