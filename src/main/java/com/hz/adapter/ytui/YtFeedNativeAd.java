/*
 * Adapts one feed ad from the alliance SDK to the mediation layer's CustomNativeAd contract. The
 * wrapped ad data supplies the title, description, icon, image, logo, price, app details and video
 * view. prepare() registers the caller's click views with the SDK and passes its click and
 * exposure callbacks on as notifyAdClicked and notifyAdImpression. Video start, completion and
 * error are forwarded the same way. Every getter checks the wrapped data for null, because
 * destroy() clears it, and then returns "", null or 0.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alliance.ssp.ad.api.NMNativeADEventListener;
import com.alliance.ssp.ad.api.NMPlayerView;
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.velvovel.crestgain.core.api.CMCAdAppInfo;
import com.velvovel.crestgain.nativead.api.CMCNativePrepareInfo;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.hz.ydun.taku.adapter.a;

import java.util.ArrayList;

public class YtFeedNativeAd extends CustomNativeAd{

    private static final String TAG = a.a(new byte[]{},
            new byte[]{});

    /**
     * Shared by every getter and by prepare(); destroy() sets it to null, after which every
     * accessor falls back to its default.
     */
    SAAllianceNativeFeedAdData allianceNativeFeedAdData;
    /**
     * Used for the logo bitmap, the video view and the wrapper frame, and cast to Activity in
     * prepare(), so it must be an Activity when prepare() is called.
     */
    private Context context;

    public YtFeedNativeAd(Context context, SAAllianceNativeFeedAdData adData) {
        this.context = context;
        allianceNativeFeedAdData = adData;
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK data is released and cleared; a second
        // destroy() skips the release because of the null check.
        super.destroy();
        if(allianceNativeFeedAdData != null){
            allianceNativeFeedAdData.destroy();
            allianceNativeFeedAdData = null;
        }
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public CMCAdAppInfo getAdAppInfo() {

        // Each getter reads the field when called, not when this object is built, so after
        // destroy() they return "" instead of stale values.
        return new CMCAdAppInfo() {
            @Override
            public String getAppName() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getApkName();
                }
                return "";
            }

            @Override
            public String getAppPackageName() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getApkName();
                }
                return "";
            }

            @Override
            public String getAppPermissonUrl() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getPermissionUrl();
                }
                return "";
            }

            @Override
            public String getAppPrivacyUrl() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getPrivacyUrl();
                }
                return "";
            }

            @Override
            public String getAppVersion() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getVersionName();
                }
                return "";
            }

            // Size and download count are not taken from the SDK data and are always 0 and "".
            @Override
            public long getAppSize() {
                return 0;
            }

            @Override
            public String getPublisher() {
                if(allianceNativeFeedAdData != null){
                    return allianceNativeFeedAdData.getAppPublisher();
                }
                return "";
            }

            @Override
            public String getDownloadCount() {
                return "";
            }
        };
    }

    @Override
    public Bitmap getAdLogo() {
        if(allianceNativeFeedAdData != null){
            return allianceNativeFeedAdData.getLogoBitmap(context);
        }
        return null;
    }

    @Override
    public double getAppPrice() {
        if(allianceNativeFeedAdData != null){
            // Worked cases: "1500" gives 1500.0; "" skips parsing and gives 0; "12.5" makes
            // Integer.valueOf throw NumberFormatException, which is caught, so ecpm stays 0 and 0
            // is returned.
            String ecpmstr = allianceNativeFeedAdData.getECPM();
            if(!ecpmstr.isEmpty()){
                int ecpm = 0;
                try {
                    ecpm = Integer.valueOf(ecpmstr);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return ecpm;
            }
        }
        return 0;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        if(allianceNativeFeedAdData != null){

            // The returned player view may be null, for example for an image-only ad, and is
            // handed back unchanged; the listener is attached only to a non-null view.
            NMPlayerView nmApAdVideo = allianceNativeFeedAdData.getNmApAdVideo(context);
            if(nmApAdVideo != null) {
                //设置原生视频组件回调监听器
                nmApAdVideo.setNMApAdNativeVideoviewListener(videoViewListener);

            }
            return nmApAdVideo;
        }
        return null;
    }

    /**
     * Only three events reach the mediation layer: start goes to notifyAdVideoStart, completion to
     * notifyAdVideoEnd, and an error to notifyAdVideoVideoPlayFail. Resume, pause, stop, ready and
     * loading are not forwarded.
     */
    NMPlayerView.NMAPAdNativeVideoViewListener videoViewListener = new NMPlayerView.NMAPAdNativeVideoViewListener() {

        @Override
        public void onVideoStart() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
            notifyAdVideoStart();
        }

        @Override
        public void onVideoResume() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
        }

        @Override
        public void onVideoPause() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
        }

        @Override
        public void onVideoStop() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
        }

        @Override
        public void onVideoReady() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
        }

        @Override
        public void onVideoLoading() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
        }

        @Override
        public void onVideoCompleted() {
            a.a(new byte[]{},
                    new byte[]{});
            a.a(new byte[]{},
                    new byte[]{});
            notifyAdVideoEnd();
        }

        @Override
        public void onVideoError(int errorCode) {
            a.a(new byte[]{},
                    new byte[]{});
            new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(errorCode);
            // The SDK's integer error code is sent on as its decimal string, so code 403 becomes
            // "403".
            notifyAdVideoVideoPlayFail(String.valueOf(errorCode),
                    a.a(new byte[]{},
                            new byte[]{}));
        }
    };


    @Override
    public String getDescriptionText() {
        if(allianceNativeFeedAdData != null){

            return allianceNativeFeedAdData.getDesc();
        }
        return "";
    }

    @Override
    public String getIconImageUrl() {
        if(allianceNativeFeedAdData != null){

            return allianceNativeFeedAdData.getIconUrl();
        }
        return "";
    }

    @Override
    public String getMainImageUrl() {
        if(allianceNativeFeedAdData != null){
            // Only the first image URL is used; a null or empty list gives "".
            if(allianceNativeFeedAdData.getImgUrl() != null && !allianceNativeFeedAdData.getImgUrl().isEmpty()) {
                return allianceNativeFeedAdData.getImgUrl().get(0);
            }
        }
        return "";
    }

    @Override
    public String getTitle() {
        if(allianceNativeFeedAdData != null){

            return allianceNativeFeedAdData.getTitle();
        }
        return "";
    }

    @Override
    public void prepare(final View view, CMCNativePrepareInfo nativePrepareInfo) {
        // The base prepare runs before the null check, so it still runs after destroy().
        super.prepare(view, nativePrepareInfo);
        nativePrepareInfo.getMainImageView();
        // The cast requires the prepare info to return an ArrayList of click views, because that
        // is the type registerPACAViews is given.
        ArrayList<View> clickViewList = (ArrayList<View>)nativePrepareInfo.getClickViewList();

        // After destroy() nothing is registered and no frame is added to the view.
        if (allianceNativeFeedAdData == null) {
            a.a(new byte[]{},
                    new byte[]{});
            return;
        }

        // The SDK registers against this new frame, which matches its parent in both directions,
        // not against the caller's view; the frame is added to that view only once registration
        // has returned.
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParams);

        // Clicks and exposures reported by the SDK become notifyAdClicked and notifyAdImpression;
        // nothing else here raises those notifications.
        allianceNativeFeedAdData.registerPACAViews((Activity) context, frameLayout, clickViewList, new NMNativeADEventListener() {

            @Override
            public void onAdClicked() {
                a.a(new byte[]{},
                        new byte[]{});
                a.a(new byte[]{},
                        new byte[]{});
                notifyAdClicked();
            }

            @Override
            public void onAdExposed() {
                a.a(new byte[]{},
                        new byte[]{});
                a.a(new byte[]{},
                        new byte[]{});
                notifyAdImpression();
            }
        });

        ((ViewGroup)view).addView(frameLayout);
    }
}
