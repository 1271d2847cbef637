package com.velvovel.crestgain.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;

import com.velvovel.crestgain.core.api.BaseAd;
import com.velvovel.crestgain.core.api.CMCAdAppInfo;
import com.velvovel.crestgain.nativead.api.CMCNativeMaterial;
import com.velvovel.crestgain.nativead.api.CMCNativePrepareInfo;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK: a network's native ad as an adapter hands it over; its notify
 * calls reach the app's listeners of the {@link com.velvovel.crestgain.nativead.api.NativeAd} that shows it.
 */
public abstract class CustomNativeAd extends BaseAd implements CMCNativeMaterial {
    /** Where the notify calls go. */
    public interface EventSink {
        void onImpression();

        void onClicked();

        void onVideoStart();

        void onVideoEnd();

        void onDislikeClick();
    }

    private EventSink eventSink;

    public void setNativeEventSink(EventSink sink) {
        eventSink = sink;
    }

    public final void notifyAdImpression() {
        if (eventSink != null) {
            eventSink.onImpression();
        }
    }

    public final void notifyAdClicked() {
        if (eventSink != null) {
            eventSink.onClicked();
        }
    }

    public final void notifyAdVideoStart() {
        if (eventSink != null) {
            eventSink.onVideoStart();
        }
    }

    public final void notifyAdVideoEnd() {
        if (eventSink != null) {
            eventSink.onVideoEnd();
        }
    }

    public final void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
        notifyAdVideoEnd();
    }

    public final void notifyAdDislikeClick() {
        if (eventSink != null) {
            eventSink.onDislikeClick();
        }
    }

    public boolean isNativeExpress() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public int getNativeAdInteractionType() {
        return 0;
    }

    public int getNativeType() {
        return 0;
    }

    public void prepare(View view, CMCNativePrepareInfo prepareInfo) {
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescriptionText() {
        return null;
    }

    @Override
    public String getIconImageUrl() {
        return null;
    }

    @Override
    public String getMainImageUrl() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppPermissonUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getDownloadCount() {
        return null;
    }

    public long getAppSize() {
        return 0;
    }

    public double getAppPrice() {
        return 0;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public CMCAdAppInfo getAdAppInfo() {
        return null;
    }
}
