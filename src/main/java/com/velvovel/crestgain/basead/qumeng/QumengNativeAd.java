/*
 * Presents one Qumeng ad object as a NativeAdBase, so native templates can read its text, images,
 * app details and media and bind their views to it. The constructor reads the app information and
 * media size, and from the Qumeng material type marks the ad as image or video and stores the size
 * in the matching fields. bindAdViews registers the state, event, media and download listeners.
 * These turn Qumeng callbacks into events on the inherited listeners and feed download progress to
 * getProgress. When the inherited renderInContainer flag is set, the ad renders into an internal
 * FrameLayout that getMediaView returns and bindAdViews binds. Otherwise the caller's view is
 * bound and Qumeng's own video view is returned.
 */
package com.velvovel.crestgain.basead.qumeng;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.velvovel.crestgain.basead.dsp.source.nativead.NativeAdBase;
import com.velvovel.crestgain.basead.listener.AdEventInfo;
import com.velvovel.crestgain.basead.ui.BaseMediaCMCView;
import com.velvovel.crestgain.basead.ui.NativeAdEvents;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.AdRequestInfo;
import com.qumeng.advlib.core.AppInformation;
import com.qumeng.advlib.core.IMultiAdObject;

import java.util.List;

public final class QumengNativeAd extends NativeAdBase {

    private final String tag = QumengNativeAd.class.getSimpleName();

    /**
     * Null after destroy; most getters then fall back to the base class.
     */
    IMultiAdObject adObject;
    /**
     * Read once in the constructor and not cleared by destroy, so the app detail getters keep
     * answering after destroy.
     */
    AppInformation appInfo;

    private int videoWidth;
    private int videoHeight;
    private int imageWidth;
    private int imageHeight;
    /**
     * Latest value from the download listener's progress callback, returned by getProgress; 0
     * until one arrives.
     */
    private int videoProgress;
    /**
     * Used only in container mode: returned by getMediaView and bound to the ad in bindAdViews.
     */
    FrameLayout mediaContainer;

    // Gives the media state listener access to the inherited video listener
    static NativeAdEvents.VideoListener videoListenerOf(QumengNativeAd nativeAd) {
        return nativeAd.videoListener;
    }

    @Override
    public final ViewGroup getAdContainer() {
        // No container is supplied; media goes through getMediaView instead.
        return null;
    }

    @Override
    public final View getMediaView(Context context, boolean autoPlay, BaseMediaCMCView.OnVideoListener onVideoListener) {
        // Container mode returns the internal FrameLayout, which bindAdViews later binds the ad
        // into. Otherwise only material types 4 and 9, which the constructor classes as video, get
        // Qumeng's video view, and image ads get null.
        if (renderInContainer) {
            try {
                if( adObject != null) {
                    return mediaContainer;
                }
            } catch (Exception e) {
            }
        } else {
            try {
                if (adObject != null && (adObject.getMaterialType() == 4 || adObject.getMaterialType() == 9)) {
                    return adObject.getVideoView(this.context);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final void bindAdViews(final View view, List<View> clickViews, List<View> creativeViews, FrameLayout.LayoutParams logoLayoutParams, View logoView) {
        // After destroy, nothing is bound and no listeners are registered.
        if (adObject == null) {
            return;
        }
        try {
            adObject.setADStateListener(new IMultiAdObject.ADStateListener() {
                @Override
                public void onAdEvent(int eventType, @NonNull Bundle bundle) {
                    // Only state event 2 is forwarded, as a close; other state events are ignored.
                    switch (eventType) {
                        case 2:
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            IMultiAdObject.ADEventListener listener = new IMultiAdObject.ADEventListener() {
                @Override
                public void onADExposed() {
                    if (adListener != null) {
                        adListener.onAdShow(new AdEventInfo());
                    }
                }

                @Override
                public void onAdClick() {
                    if (adListener != null) {
                        adListener.onAdClick(new AdEventInfo());
                    }
                }

                // Qumeng failures are not forwarded to any listener.
                @Override
                public void onAdFailed(String error) {
                }
            };

            // 注册动作事件和曝光
            if (renderInContainer) {
                adObject.bindView(mediaContainer, listener);
            } else {
                // A root view that is not a ViewGroup gets no event binding, though the media and
                // download listeners are still set below. Whether creativeViews is null picks the
                // bindEvent overload.
                if (view instanceof ViewGroup) {
                    if (creativeViews != null) {
                        adObject.bindEvent(((ViewGroup) view), clickViews, creativeViews, listener);
                    } else {
                        adObject.bindEvent(((ViewGroup) view), clickViews, listener);
                    }
                }
            }
            // Relies on the adObject check above, since setMediaListeners dereferences it. Any
            // throwable in binding is swallowed, so this method never fails outward.
            setMediaListeners();
        } catch (Throwable ignore) {
        }
    }

    private void setMediaListeners() {
        //视频播放状态监听;
        adObject.setOnMediaStateListener(new QumengNativeAdMediaListener(this));

        /** 下载惊醒状态监听 */
        adObject.setDownloadListener(new IMultiAdObject.ADDownloadListener() {
            @Override
            public void updateDownloadProgress(int progress) {
                videoProgress = progress;
            }
        });

    }

    @Override
    public final int getNativeInteractionType() {
        if (adObject != null) {
            // Qumeng interaction type 1 maps to 3 and 2 maps to 4; any other value uses the base
            // class result.
            int interactionType = adObject.getInteractionType();
            if (interactionType == 1) {
                return 3;
            } else if (interactionType == 2) {
                return 4;
            }
        }
        return super.getNativeInteractionType();
    }

    @Override
    public final String getTitle() {
        if (adObject != null) {
            return adObject.getTitle();
        }
        return super.getTitle();
    }

    @Override
    public final String getDescriptionText() {
        if (adObject != null) {
            return adObject.getDesc();
        }
        return super.getDescriptionText();
    }

    @Override
    public final String getCallToActionText() {
        // Interaction type 2, the same value isDownloadApp checks, gets a fixed call-to-action
        // text; other ads use the base text.
        if (adObject != null && adObject.getInteractionType() == 2) {
            return "立即下载";
        }
        return super.getCallToActionText();
    }

    @Override
    public final String getIconImageUrl() {
        if (adObject != null) {
            return adObject.getAppLogoUrl();
        }
        return super.getIconImageUrl();
    }

    @Override
    public final String getMainImageUrl() {
        // Only the first image URL is used; an empty or null list falls back to the base class.
        if (adObject != null && adObject.getImageUrls() != null && adObject.getImageUrls().size() > 0) {
            return adObject.getImageUrls().get(0);
        }
        return super.getMainImageUrl();
    }

    @Override
    public final String getAdLogoUrl() {
        if (adObject != null) {
            return adObject.getQMLogo();
        }
        return super.getAdLogoUrl();
    }

    @Override
    public final String getAppName() {
        if (adObject != null) {
            return adObject.getAppName();
        }
        return super.getAppName();
    }

    @Override
    public final String getAppDeveloper() {
        if (appInfo != null) {
            return appInfo.getDevelopers();
        }
        return super.getAppDeveloper();
    }

    @Override
    public final String getAppPermissionUrl() {
        if (appInfo != null) {
            return appInfo.getPermissionProtocolUrl();
        }
        return super.getAppPermissionUrl();
    }

    @Override
    public final String getAppPrivacyUrl() {
        if (appInfo != null) {
            return appInfo.getPrivacyProtocolUrl();
        }
        return super.getAppPrivacyUrl();
    }

    @Override
    public final String getAppVersion() {
        if (appInfo != null) {
            return appInfo.getAppVersion();
        }
        return super.getAppVersion();
    }

    @Override
    public final String getAppFunctionUrl() {
        if (appInfo != null) {
            return appInfo.getFunctionDescUrl();
        }
        return super.getAppFunctionUrl();
    }

    @Override
    public final boolean isDownloadApp() {
        if (adObject != null && adObject.getInteractionType() == 2) {
            return true;
        }
        return false;
    }

    @Override
    public final int getMainImageWidth() {
        // Filled only for image materials (types 1 to 3); 0 for video or other types.
        return imageWidth;
    }

    @Override
    public final int getMainImageHeight() {
        return imageHeight;
    }

    @Override
    public final int getProgress() {
        return videoProgress;
    }

    @Override
    public final View getTwistView() {
        if (adObject != null) {
            // Built with the inherited context.
            return adObject.getTwistView(context);
        }
        return super.getTwistView();
    }

    @Override
    public final int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public final int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public final long getVideoDuration() {
        if (adObject != null) {
            return adObject.getVideoDuration();
        }
        return super.getVideoDuration();
    }

    @Override
    public final View getCustomAdView() {
        return null;
    }

    @Override
    public final void destroy() {
        // Base cleanup runs first, then the Qumeng object is released.
        super.destroy();
        if (adObject != null) {
            adObject.destroy();
        }
        // Clearing these makes getMediaView return null and most getters fall back to the base
        // class.
        adObject = null;
        mediaContainer = null;
    }

    public QumengNativeAd(Context context, IMultiAdObject multiAdObject, AdRequestInfo adRequestInfo, AdConfig adConfig, boolean isCacheAd) {
        super(context, adRequestInfo, adConfig, isCacheAd);
        this.adObject = multiAdObject;
        // multiAdObject must be non-null: the app information and media size are read here with no
        // null check.
        appInfo = multiAdObject.getAppInformation();

        mediaContainer = new FrameLayout(context.getApplicationContext());

        videoProgress = 0;
        int width = 0;
        int height = 0;

        // A null media size leaves both sizes at 0.
        Pair<Integer, Integer> size = adObject.getMediaSize();
        if (size != null) {
            width = size.first;
            height = size.second;
        }

        // Types 1 to 3 set materialType 2 and fill the image size. Types 4 and 9 set materialType
        // 1 and fill the video size; for example, type 4 with a 720x1280 media size gives
        // videoWidth 720, videoHeight 1280 and image size 0. Any other type leaves materialType
        // unchanged and all four sizes at 0.
        switch (adObject.getMaterialType()) {
            case 1:
            case 2:
            case 3:
                materialType = 2;
                imageWidth = width;
                imageHeight = height;
                break;
            case 4:
            case 9:
                materialType = 1;
                videoWidth = width;
                videoHeight = height;
                break;
            default:
                break;
        }
    }
}
