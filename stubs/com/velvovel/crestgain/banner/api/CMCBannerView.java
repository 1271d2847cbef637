package com.velvovel.crestgain.banner.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerAdapter;
import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerEventListener;
import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCAdStatusInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.core.common.PlacementAd;

import java.util.List;
import java.util.Map;

/** Stand-in for the CrestGain (CMC) mediation SDK: a placement's banner, which shows the banner that fills. */
public class CMCBannerView extends FrameLayout {
    private final Loader loader;
    private CMCBannerExListener listener;
    private CMCShowConfig showConfig;

    public CMCBannerView(Context context) {
        super(context);
        loader = new Loader(context);
    }

    public void setPlacementId(String placementId) {
        loader.placement(placementId);
    }

    public void setBannerAdListener(CMCBannerExListener listener) {
        this.listener = listener;
    }

    public void setShowConfig(CMCShowConfig config) {
        this.showConfig = config;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        loader.setLocalExtra(extra);
    }

    public void setAdSourceStatusListener(CMCAdSourceStatusListener statusListener) {
        loader.setAdSourceStatusListener(statusListener);
    }

    public void loadAd() {
        loader.load();
    }

    public List<CMCAdInfo> checkValidAdCaches() {
        return loader.checkValidAdCaches();
    }

    public CMCAdStatusInfo checkAdStatus() {
        return loader.checkAdStatus();
    }

    public void destroy() {
        loader.destroy();
        removeAllViews();
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        PlacementAd.entryAdScenario(placementId, scenarioId);
    }

    private final class Loader extends PlacementAd {
        Loader(Context context) {
            super(context, null, 2);
        }

        void placement(String id) {
            placementId = id;
        }

        void load() {
            startLoad(0);
        }

        void destroy() {
            destroyAd();
        }

        @Override
        protected boolean hasAd() {
            return true;
        }

        @Override
        protected void onLoaded() {
            CustomBannerAdapter bannerAdapter = (CustomBannerAdapter) adapter;
            CMCAdInfo info = adInfo;
            info.scenarioId = showConfig == null ? null : showConfig.getScenarioId();
            bannerAdapter.mImpressionEventListener = new CustomBannerEventListener() {
                @Override
                public void onBannerAdShow() {
                    if (listener != null) {
                        listener.onBannerShow(info);
                    }
                }

                @Override
                public void onBannerAdClicked() {
                    if (listener != null) {
                        listener.onBannerClicked(info);
                    }
                }

                @Override
                public void onBannerAdClose() {
                    if (listener != null) {
                        listener.onBannerClose(info);
                    }
                }
            };
            View banner = bannerAdapter.getBannerView();
            removeAllViews();
            if (banner != null) {
                if (banner.getParent() instanceof ViewGroup) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                addView(banner);
            }
            if (listener != null) {
                listener.onBannerLoaded();
            }
        }

        @Override
        protected void onLoadFailed(AdError error) {
            if (listener != null) {
                listener.onBannerFailed(error);
            }
        }
    }
}
