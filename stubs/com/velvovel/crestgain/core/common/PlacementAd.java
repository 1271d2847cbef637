package com.velvovel.crestgain.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.BaseAd;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCAdStatusInfo;
import com.velvovel.crestgain.core.api.CMCBaseAdAdapter;
import com.velvovel.crestgain.core.api.CMCSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK: what the splash, reward video, interstitial, banner and native
 * ads of a placement share: one load at a time through the {@link Waterfall}, an optional timeout, and the ad that
 * filled, kept until it is shown. The format of each: 0 native, 1 reward video, 2 banner, 3 interstitial, 4 splash.
 */
public abstract class PlacementAd {
    private final Handler main = new Handler(Looper.getMainLooper());

    protected final Context context;
    private final int format;
    protected String placementId;
    protected Map<String, Object> localExtra = new HashMap<>();
    protected CMCAdSourceStatusListener statusListener;
    protected CMCBaseAdAdapter adapter;
    protected CMCAdInfo adInfo;
    protected List<BaseAd> ads = Collections.emptyList();
    private Waterfall loading;
    private Runnable timeout;

    protected PlacementAd(Context context, String placementId, int format) {
        this.context = context;
        this.placementId = placementId;
        this.format = format;
    }

    /** Loads unless a load is under way; a timeout above zero ends the load with {@link #onLoadTimeout()}. */
    protected void startLoad(long timeoutMillis) {
        if (loading != null) {
            return;
        }
        if (!CMCSDK.isInit()) {
            onLoadFailed(com.velvovel.crestgain.core.api.ErrorCode.getErrorCode(
                    com.velvovel.crestgain.core.api.ErrorCode.noADError, "", "CMCSDK.init was not called"));
            return;
        }
        Waterfall waterfall = new Waterfall(context, placementId, format, localExtra, statusListener, new Waterfall.Result() {
            @Override
            public void onFilled(CMCBaseAdAdapter filledAdapter, CMCAdInfo filledInfo, List<BaseAd> filledAds) {
                finish();
                adapter = filledAdapter;
                adInfo = filledInfo;
                ads = filledAds;
                onLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                finish();
                onLoadFailed(error);
            }
        });
        loading = waterfall;
        if (timeoutMillis > 0) {
            timeout = () -> {
                waterfall.cancel();
                finish();
                onLoadTimeout();
            };
            main.postDelayed(timeout, timeoutMillis);
        }
        waterfall.start();
    }

    private void finish() {
        loading = null;
        if (timeout != null) {
            main.removeCallbacks(timeout);
            timeout = null;
        }
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    protected void onLoadTimeout() {
    }

    /** An ad filled, is still ready with its network and may be shown in this placement. */
    public boolean isAdReady() {
        return adapter != null && hasAd() && !CMCSDK.isShowForbidden(placementId, adInfo.networkFirmId);
    }

    protected boolean hasAd() {
        return adapter.isAdReady();
    }

    /** Forgets the ad that filled, once it is shown or destroyed. */
    protected void clearAd() {
        adapter = null;
        ads = Collections.emptyList();
    }

    public List<CMCAdInfo> checkValidAdCaches() {
        List<CMCAdInfo> caches = new ArrayList<>();
        if (isAdReady()) {
            caches.add(adInfo);
        }
        return caches;
    }

    public CMCAdStatusInfo checkAdStatus() {
        boolean ready = isAdReady();
        return new CMCAdStatusInfo(loading != null, ready, ready ? adInfo : null);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra == null ? new HashMap<>() : new HashMap<>(extra);
    }

    public void setAdSourceStatusListener(CMCAdSourceStatusListener listener) {
        statusListener = listener;
    }

    /** The app enters an ad scenario of a placement; this stand-in does not count scenarios. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    protected void destroyAd() {
        if (loading != null) {
            loading.cancel();
            finish();
        }
        if (adapter != null) {
            adapter.destory();
        }
        clearAd();
    }
}
