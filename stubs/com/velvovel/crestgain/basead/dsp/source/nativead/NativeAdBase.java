// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the base of a
// bidding network's native ad: what it shows, with empty defaults.
package com.velvovel.crestgain.basead.dsp.source.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovel.crestgain.basead.listener.AdListener;
import com.velvovel.crestgain.basead.ui.BaseMediaCMCView;
import com.velvovel.crestgain.basead.ui.NativeAdEvents;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.AdRequestInfo;

import java.util.List;

public abstract class NativeAdBase {
    public Context context;
    public AdRequestInfo adRequestInfo;
    public AdConfig adConfig;
    public boolean isCacheAd;
    public boolean renderInContainer;
    public int materialType;
    public AdListener adListener;
    public NativeAdEvents.VideoListener videoListener;

    public NativeAdBase(Context context, AdRequestInfo adRequestInfo, AdConfig adConfig, boolean isCacheAd) {
        this.context = context;
        this.adRequestInfo = adRequestInfo;
        this.adConfig = adConfig;
        this.isCacheAd = isCacheAd;
    }

    public abstract ViewGroup getAdContainer();

    public abstract View getMediaView(Context context, boolean autoPlay, BaseMediaCMCView.OnVideoListener listener);

    public abstract void bindAdViews(View view, List<View> clickViews, List<View> creativeViews, FrameLayout.LayoutParams logoLayoutParams, View logoView);

    public abstract View getCustomAdView();

    public int getNativeInteractionType() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public String getAdLogoUrl() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getAppDeveloper() {
        return "";
    }

    public String getAppPermissionUrl() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getAppFunctionUrl() {
        return "";
    }

    public boolean isDownloadApp() {
        return false;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public View getTwistView() {
        return null;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getVideoDuration() {
        return 0;
    }

    public void destroy() {
        adListener = null;
        videoListener = null;
    }
}
