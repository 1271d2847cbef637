/*
 * Renders a splash ad into a layout container and drives it until it is closed. render looks up
 * the views and wires the click and skip listeners. It then either starts a muted video with a 1.5
 * second fallback to the image, or loads the image directly, and fills the DSP logo or name. When
 * the container attaches to a window, the count-down starts, and focus changes pause or resume
 * both the timer and the video. Player states, image loads and the timeout report through the
 * weakly held SplashAdListener, which must be set before render for early errors to be delivered.
 */
package com.ixvovo.openadsdk.template.rendering.splash.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.download.filter.DownloadDataFilter;
import com.ixvovo.openadsdk.entity.insight.AdApkInfo;
import com.ixvovo.openadsdk.entity.insight.AdDspDisplayInfo;
import com.ixvovo.openadsdk.image.IImageCallBack;
import com.ixvovo.openadsdk.image.util.ImageConfig;
import com.ixvovo.openadsdk.player.core.PlayerState;
import com.ixvovo.openadsdk.player.ui.InsightPlayerView;
import com.ixvovo.openadsdk.template.rendering.splash.SplashAdRootView;
import com.talnobex.appsdkdex.R;
import com.talnobex.AdEventReporter;
import com.talnobex.AdJumpHelper;
import com.talnobex.AdLogger;
import com.talnobex.AdSdkContext;
import com.talnobex.AppGlobals;
import com.talnobex.CountDownComponent;
import com.talnobex.CountDownTimer2;
import com.talnobex.InsightMediaPlayer;
import com.talnobex.SplashAdListener;
import com.talnobex.SplashUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * dexa and dexc, overridden below, are the superclass entry points: one stores the listener, the
 * other renders.
 */
public class SplashAdRenderer extends com.ixvovo.openadsdk.template.rendering.splash.c.a {

    /**
     * Used for image configs and string resources; handleAdClick launches activities with the
     * application context instead.
     */
    public Context context;
    /**
     * Layout every view is looked up in; when null, initView reports error 20004 and render stops.
     */
    public ViewGroup rootContainer;

    public SplashAdRootView rootView;
    /**
     * Must be a UnifyAdInfo: render and initView cast it without checking, while the click, skip,
     * play and close paths check instanceof first.
     */
    public INativeAd adInfo;

    public ImageView splashImage;

    public View skipContainer;
    public View clickMessageContainer;
    /**
     * Null when the layout has no video view, in which case render always takes the image path.
     */
    public InsightPlayerView videoView;

    public TextView countDownText;
    public ImageView youkuLogo;

    public ImageView dspLogo;
    public TextView dspNameText;
    public TextView titleText;

    /**
     * Weak so the renderer does not keep the host listener alive; every call site re-reads it and
     * skips silently when it is null or cleared.
     */
    public WeakReference<SplashAdListener> listenerRef;
    public CountDownComponent countDownComponent;
    /**
     * Read only by onViewClick; when false the first click is still consumed, but the timer and
     * video keep running.
     */
    public boolean adClickable = true;
    /**
     * Makes onViewClick act on the first click only; render does not reset it.
     */
    public boolean clickedOnce = false;
    /**
     * Video render success needs this and videoCoverReady both true, and the timeout must not have
     * switched to the image.
     */
    public boolean videoPrepared = false;
    public boolean videoCoverReady = false;
    /**
     * Once the timeout sets it, late PREPARED or COVERED events no longer report success until
     * render resets it.
     */
    public boolean videoPrepareTimedOut = false;
    /**
     * Set by handleAdClick; while true, focus changes no longer pause or resume playback, and the
     * lifecycle callbacks watch for the user returning.
     */
    public boolean needCloseAd = false; // 点击是否带走开屏这个页面

    /**
     * Last focus seen: -1 before any event, then 1 for focused and 0 for not, so repeated
     * identical events can be dropped.
     */
    public int windowFocus = -1;
    /**
     * Only when true are lifecycleCallbacks registered on attach and unregistered on detach; it
     * starts false.
     */
    public boolean registerActivityCallbacks = false;
    /**
     * Local class name of the first activity paused after a click; a later resume of that activity
     * closes the ad.
     */
    public String activityNameToClose;

    @SuppressLint("NewApi")
    public ViewTreeObserver.OnWindowFocusChangeListener focusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            // Example: two focus-true events in a row set windowFocus to 1 and then match, so the
            // second returns before resuming again.
            if (windowFocus != -1 && windowFocus == (hasWindowFocus ? 1 : 0)) {
                return;
            }
            windowFocus = hasWindowFocus ? 1 : 0;
            AdLogger.logInfo("SplashTemplate", "onWindowFocusChanged:" + hasWindowFocus + " , mNeedCloseAd = " + needCloseAd);
            // After a click the ad is about to close, so focus loss must not pause it and focus
            // gain must not restart its video.
            if (!needCloseAd) {
                if (hasWindowFocus) {
                    resumePlayback();
                } else {
                    pausePlayback();
                }
            }
        }
    };

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (needCloseAd && !TextUtils.isEmpty(activityNameToClose)) {
                if (activity != null && activityNameToClose.equals(activity.getLocalClassName())) {
                    AdLogger.logInfo("SplashTemplate", "onActivityResumed:" + activity.getLocalClassName());
                    // Cleared before notifying, so a second resume of the same activity does not
                    // close the ad twice.
                    needCloseAd = false;
                    notifyAdClosed();
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Records only the first pause after a click, because the name must still be empty;
            // later pauses keep the original name.
            if (needCloseAd && TextUtils.isEmpty(activityNameToClose)) {
                if (activity != null) {
                    AdLogger.logInfo("SplashTemplate", "onActivityPaused:" + activity.getLocalClassName() + ", mNeedCloseAd = " + needCloseAd);
                    activityNameToClose = activity.getLocalClassName();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
    /**
     * Last reported whole second of playback; -1 makes position 0 count as a change on the first
     * callback.
     */
    public int playPosition = -1;
    /**
     * Bound to the main looper so the timeout fallback touches views on the UI thread.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 100 is the video prepare timeout that render posts 1500 ms after prepare
                // and onClose removes.
                case 100: {
                    // Example: PREPARED at 800 ms but no COVERED by 1500 ms makes this true, so
                    // the image is shown and later video success is suppressed; if both arrive in
                    // time, nothing happens here.
                    if (!videoPrepared || !videoCoverReady) {
                        videoPrepareTimedOut = true;
                        AdLogger.logMessage("Splash-Player", "initVideoView timeout 降级为图片");
                        showImage();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public SplashAdRenderer(Context context, SplashAdRootView root, ViewGroup rootContainer, INativeAd adInfo) {
        this.context = context;
        this.rootContainer = rootContainer;
        this.rootView = root;
        this.adInfo = adInfo;
    }

    /**
     * Reached through dexc. Resets needCloseAd so focus handling is active for this render; views
     * must come from initView before anything else.
     */
    public final void render() {
        initView();
        // initView already reported the null container to the listener, so nothing more is done.
        if (rootContainer == null) {
            return;
        }

        needCloseAd = false;

        // 给点击消息容器设置sdk点击事件
        if (null != clickMessageContainer) {
            clickMessageContainer.setClickable(true);
            clickMessageContainer.setOnClickListener(new ClickMessageClickListener(this));
        }

        // 给跳过按钮容器设置点击事件
        if (null != skipContainer) {
            skipContainer.setClickable(true);
            skipContainer.setOnClickListener(new SkipClickListener(this));
        }

        if (hasVideo() && videoView != null) {
            if (hasVideo()) {
                videoView.setVisibility(View.VISIBLE);

                // A new player is created for each render.
                InsightMediaPlayer player = new InsightMediaPlayer();
                String videoUrl = adInfo.getVideoInfo().getUrl();

                // 视频状态监听
                videoView.setOnVideoStateChangeListener(new VideoStateChangeListener(this));

                // 播放位置监听
                videoView.setOnVideoPositionListener(new PlayPositionListener(this));

                // Reset before prepare so the state callbacks and the timeout judge only this
                // preparation.
                videoCoverReady = false;
                videoPrepared = false;
                videoPrepareTimedOut = false;
                videoView.setInsightPlayer(player);
                videoView.setDataSource(videoUrl);
                // Splash video plays muted at volume 0.
                videoView.setVolume(0);
                if (null != videoView) {
                    videoView.prepare();
                }
                AdLogger.logInfo("Splash-Player", "playPrepare ... ");
                // Posted after prepare so the 1.5 second window covers the whole preparation;
                // onClose removes it.
                timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(100), 1500);
            } else {
                showImage();
            }
        } else {
            // 优先使用视频素材渲染广告，无视频素材再使用图文素材渲染广告
            showImage();
        }

        // With no DSP info, the logo is hidden and a default label shown. With info but no logo
        // URL, the display name is shown. Otherwise the logo loads asynchronously, and
        // DspLogoCallback falls back to the name on failure.
        AdDspDisplayInfo adDspDisplayInfo = ((UnifyAdInfo) adInfo).getAdDspDisplayInfo();
        if (adDspDisplayInfo == null) {
            dspLogo.setVisibility(View.GONE);
            dspNameText.setText("Acme广告");
            return;
        }
        String url = adDspDisplayInfo.getLogo();
        String displayName = adDspDisplayInfo.getDisplayName();
        if (TextUtils.isEmpty(url)) {
            showDspName(displayName);
            return;
        }
        ImageConfig imageConfig = new ImageConfig.Builder(context)
                .url(url)
                .build();

        AdSdkContext.getInstance().imageLoader.load(imageConfig, new DspLogoCallback(this, displayName));
    }

    public final View getClickMessageContainer() {
        return rootContainer.findViewById(R.id.splash_ad_click_message_container_ex);
    }

    private boolean hasVideo() {
        // Video is used only when video info exists and its URL is non-empty; a null or empty URL
        // means the image path.
        return adInfo.getVideoInfo() != null && !TextUtils.isEmpty(adInfo.getVideoInfo().getUrl());
    }

    /**
     * Looks up every view by id from rootContainer and sets the title to the click-tip prefix
     * resource followed directly by AdJumpHelper's tips for this ad.
     */
    public void initView() {
        // 根据xml找到对应的View控件, 并完成其他View控件的一些初始化工作
        if (rootContainer == null) {
            SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onError(new AdError(20004, "根视图为空"));
            }
            return;
        }

        splashImage = (ImageView) rootContainer.findViewById(R.id.splash_ad_image);

        skipContainer = rootContainer.findViewById(R.id.splash_ad_count_and_skip_container_ex);

        clickMessageContainer = getClickMessageContainer();

        videoView = (InsightPlayerView) rootContainer.findViewById(R.id.splash_ad_video);

        countDownText = (TextView) rootContainer.findViewById(R.id.splash_ad_txt_count_down);

        youkuLogo = (ImageView) rootContainer.findViewById(R.id.splash_ad_youku_logo);

        dspLogo = (ImageView) rootContainer.findViewById(R.id.splash_ad_dsp_logo);
        dspNameText = (TextView) rootContainer.findViewById(R.id.splash_ad_txt_dsp_name);
        titleText = (TextView) rootContainer.findViewById(R.id.splash_ad_txt_title);

        String title = context.getResources().getString(R.string.fanti_ad_splash_click_tips_pre);
        String clickTips = AdJumpHelper.getClickTips((UnifyAdInfo) adInfo, context);
        title += clickTips;
        titleText.setText(title);

        // 监听view生命周期，配套执行一些逻辑
        rootContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // The count-down starts only on attach, so nothing counts down while the container is
            // off screen. startCountDown creates the component once and starts it only if it is
            // not running.
            @Override
            public void onViewAttachedToWindow(View v) {
                AdLogger.logInfo("SplashTemplate", "onViewAttachedToWindow ... ");
                if (registerActivityCallbacks && (FanTiAdSdk.getContext() instanceof Application)) {
                    ((Application) FanTiAdSdk.getContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
                registerFocusListener(SplashAdRenderer.this);
                startCountDown(SplashAdRenderer.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AdLogger.logInfo("SplashTemplate", "onViewDetachedFromWindow ... ");
                // Mirrors the add made on attach, so a detached container stops feeding focus
                // changes to this renderer.
                rootContainer.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
                if (registerActivityCallbacks && (FanTiAdSdk.getContext() instanceof Application)) {
                    ((Application) FanTiAdSdk.getContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }

        });

        AdLogger.logInfo("SplashTemplate", "initView ... ");
    }

    /**
     * Serves both as the primary path and as the timeout fallback; success and failure reach the
     * listener asynchronously through the image loader.
     */
    public final void showImage() {
        // A missing image view is reported with the same code 20002 as a failed load.
        if (splashImage == null) {
            SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onError(new AdError(20002, "图片素材渲染失败"));
            }
            return;
        }
        splashImage.setVisibility(View.VISIBLE);
        ImageConfig imageConfig = new ImageConfig.Builder(context)
                .url(adInfo.getImageInfo().getImageUrl())
                .build();

        AdSdkContext.getInstance().imageLoader.load(imageConfig, new IImageCallBack() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // 存在图片素材，且能获取到图片Bitmap
                splashImage.setImageBitmap(bitmap);
                // 通知外部，渲染成功
                SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
                // After a timeout fallback this is the only success report, because
                // tryNotifyRendered is blocked by videoPrepareTimedOut.
                if (listener != null) {
                    listener.onRenderSuccess(rootContainer);
                }
            }

            @Override
            public void onFailure(String error) {
                SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
                if (listener != null) {
                    listener.onError(new AdError(20002, "图片素材渲染失败"));
                }
            }
        });
    }

    /**
     * Hides the logo and shows the name with the ad suffix; a null or empty name becomes a default
     * name first.
     */
    private void showDspName(String dspName) {
        dspLogo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(dspName)) {
            dspName = "Acme";
        }
        dspNameText.setText(dspName + "广告");
    }

    /**
     * Superclass hook that only stores the listener.
     */
    @Override
    public void dexa(SplashAdListener listener) {
        setListener(listener);
    }

    /**
     * Superclass hook that starts rendering.
     */
    @Override
    public void dexc() {
        render();
    }

    /**
     * 设置 SplashAdListener
     */
    public final void setListener(SplashAdListener listener) {
        // Replaces any earlier listener; pending callbacks read the new reference when they fire.
        listenerRef = new WeakReference<SplashAdListener>(listener);
    }

    /**
     * Static helper for the attach callback; requires rootContainer to be non-null.
     */
    @SuppressLint("NewApi")
    public static void registerFocusListener(SplashAdRenderer obj) {
        ViewTreeObserver.OnWindowFocusChangeListener focusListener = obj.focusListener;
        ViewTreeObserver vto = obj.rootContainer.getViewTreeObserver();
        vto.addOnWindowFocusChangeListener(focusListener);
    }

    /**
     * Static bridge so DspLogoCallback can reach the private showDspName.
     */
    public static void showDspName(SplashAdRenderer obj, String displayName) {
        SplashAdRenderer callback = obj;
        callback.showDspName(displayName);
    }

    /**
     * Builds the count-down lazily on first attach and starts it once; a later attach while the
     * timer is started changes nothing.
     */
    public static void startCountDown(SplashAdRenderer obj) {
        if (obj.countDownComponent == null) {
            // 创建倒计时组件
            int duration = SplashUtils.getDurationSeconds(obj.adInfo);
            // Example: a duration of 0 or -1 from SplashUtils becomes 5 seconds.
            if (duration <= 0) {
                duration = 5;
            }
            obj.countDownComponent = new CountDownComponent(obj.countDownText, duration, new CountDownCallback(obj), new CountDownFinishListener(obj));
        }
        // 开启倒计时
        CountDownComponent component = obj.countDownComponent;
        AdLogger.logInfo("CountDownComponent", "startCountDown: mCurrentCount = " + component.currentCount
                + ", mIsTimerStarted = " + component.timerStarted + ", mCountDownTimer = " + component.countDownTimer);
        // Shows the full count, e.g. 5, before ticking, and marks the component started so
        // repeated attaches do not restart it.
        if (!component.timerStarted && component.countDownTimer != null) {
            component.countDownText.setText(String.valueOf(component.totalCount));
            component.countDownTimer.start();
            component.timerStarted = true;
        }
    }

    /**
     * Called from VideoStateChangeListener. Only PREPARED and COVERED affect render success; ERROR
     * reports 20003 without switching to the image itself.
     */
    public final void onPlayerStateChanged(PlayerState newState) {
        AdLogger.logInfo("Splash-Player", "onStateChange state = " + newState.name());
        switch (newState) {
            case PREPARED: {
                AdLogger.logInfo("Splash-Player", "视频准备完成");
                videoPrepared = true;
                tryNotifyRendered();
                break;
            }
            case COVERED:
                AdLogger.logInfo("Splash-Player", "视频封面准备完成");
                videoCoverReady = true;
                tryNotifyRendered();
                break;
            case STARTED:
                AdLogger.logInfo("Splash-Player", "视频起播");
                break;
            case PAUSED:
                AdLogger.logInfo("Splash-Player", "视频暂停");
                break;
            case STOPPED:
                AdLogger.logInfo("Splash-Player", "视频停止");
                break;
            case COMPLETED: {
                AdLogger.logInfo("Splash-Player", "视频完播");
                break;
            }
            // The pending timeout is left in place, so an error before 1500 ms with preparation
            // incomplete still leads to the image.
            case ERROR:
                AdLogger.logInfo("Splash-Player", "视频出错");
                SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
                if (listener != null) {
                    listener.onError(new AdError(20003, "视频素材播放出错"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called after both PREPARED and COVERED, so whichever arrives last triggers the report,
     * provided the timeout has not fired.
     */
    private void tryNotifyRendered() {
        AdLogger.logInfo("Splash-Player", "onAdRenderSuccess mVideoPreparedHasTimeOut = " + videoPrepareTimedOut
                + " mVideoCoverReady = " + videoCoverReady + " mVideoPrepared = " + videoPrepared + " ， hashcode " + hashCode());
        SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            if (!videoPrepareTimedOut && videoCoverReady && videoPrepared) {
                // 通知外部，渲染成功
                listener.onRenderSuccess(rootContainer);
            }
        }
    }


    /**
     * Sets needCloseAd first so focus handling stops and the lifecycle callbacks can close the ad
     * when the user returns. Jump priority is app download, then deep link, then landing page. An
     * empty extraInfo skips every jump, yet the click is still reported for any UnifyAdInfo.
     */
    public final void handleAdClick() {
        if (adInfo != null && adInfo instanceof UnifyAdInfo) {
            needCloseAd = true;
            UnifyAdInfo unifyAdInfo = ((UnifyAdInfo) adInfo);
            Map<String, Object> extraInfo = unifyAdInfo.getExtraInfo();
            if (extraInfo == null || extraInfo.isEmpty()) {
                // 空对象不需要实现跳转
            } else {
                AdApkInfo adApkInfo = unifyAdInfo.getAdApkInfo();
                if (adApkInfo != null) {
                    // With APK info the ad is a download: DownloadDataFilter goes as a
                    // serializable extra to the download activity through an explicit component.
                    DownloadDataFilter data = new DownloadDataFilter(unifyAdInfo, adApkInfo);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("fanti://download"));
                    intent.putExtras(bundle);
                    // NEW_TASK is needed because the application context, not an activity, starts
                    // it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = AppGlobals.Holder.INSTANCE.context;
                    intent.setComponent(new ComponentName(context, "com.ixvovo.openadsdk.download.DownloadAppActivity"));
                    context.startActivity(intent);
                    AdEventReporter.init();
                    AdEventReporter.reportDownloadSuccess(unifyAdInfo);
                } else {
                    String deepLink = unifyAdInfo.getDpUrl();
                    String ldp = unifyAdInfo.getLdpUrl();
                    // Example: if the deep link fails to open and a landing page URL exists, the
                    // landing page opens and an H5 report is sent instead of a deep link report.
                    if (!TextUtils.isEmpty(deepLink)) {
                        boolean forwardSucceed = AdJumpHelper.openDeepLink(AppGlobals.Holder.INSTANCE.context, deepLink);
                        new StringBuilder("forwardToDeepLink: forwardSucceed = ").append(forwardSucceed);
                        if (forwardSucceed) {
                            // 点击直达成功
                            AdEventReporter.init();
                            AdEventReporter.reportDpSuccess(unifyAdInfo);
                        }
                        if (!forwardSucceed && !TextUtils.isEmpty(ldp)) {
                            AdJumpHelper.openWebView(ldp);
                            // 点击落地页成功
                            AdEventReporter.init();
                            AdEventReporter.reportH5PageSuccess(unifyAdInfo);
                        }
                    } else {
                        if (!TextUtils.isEmpty(ldp)) {
                            AdJumpHelper.openWebView(ldp);
                            // 点击落地页成功
                            AdEventReporter.init();
                            AdEventReporter.reportH5PageSuccess(unifyAdInfo);
                        }
                    }
                }
            }

            // 这里我们上报一下广告的点击事件
            AdEventReporter.init();
            AdEventReporter.reportClick(adInfo);
        }
    }

    /**
     * Removing message 100 first stops a pending timeout from showing the image after close.
     */
    public final void onClose() {
        // 停止播放并释放资源
        timeoutHandler.removeMessages(100);
        stopVideo();
        releaseVideo();
        AdEventReporter.init();
        if (adInfo != null && adInfo instanceof UnifyAdInfo) {
            AdLogger.logInfo("ExposeManager", "reportCloseEvent ... ");
            List<String> csmMonitorList = ((UnifyAdInfo) adInfo).getCsmMonitorList();
            List<String> reportList = new ArrayList<>();
            if (csmMonitorList != null && csmMonitorList.size() > 0) {
                for (String monitor : csmMonitorList) {
                    // Same placeholder replacement as the skip path, but with close as the type.
                    reportList.add(monitor.replaceAll("__MTYPE__", "close"));
                }
            }
            AdEventReporter.sendMonitorUrls(reportList);
        }

        // The listener is notified last, after the video is released and the close is reported.
        notifyAdClosed();
    }

    /**
     * Pauses the count-down through the component and the video through the view; resumePlayback
     * resumes the timer directly.
     */
    public final void pausePlayback() {
        if (countDownComponent != null) {
            countDownComponent.pause();
        }
        AdLogger.logInfo("Splash-Player", "playPause");
        if (null != videoView) {
            videoView.pause();
        }
    }

    public final void resumePlayback() {
        if (countDownComponent != null) {
            CountDownTimer2 timer = countDownComponent.countDownTimer;
            if (timer != null) {
                timer.resume();
            }
        }

        AdLogger.logInfo("Splash-Player", "playStart");
        if (null != videoView) {
            // Start is requested only when not already playing, so regaining focus during playback
            // leaves the video alone.
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
    }


    /**
     * Shared by onClose and the lifecycle resume check; does nothing if the listener is gone.
     */
    public final void notifyAdClosed() {
        SplashAdListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * Guarded by clickedOnce, so only the first click can stop anything; later clicks only log.
     */
    public final void onViewClick() {
        AdLogger.logInfo("SplashTemplate", "notifyViewClick: mClickedOnce = " + clickedOnce + "mAdClickable = " + adClickable);
        if (!clickedOnce) {
            clickedOnce = true;

            if (adClickable) {

                // 停止倒计时
                CountDownComponent component = countDownComponent;
                // Cancels only a started timer and clears timerStarted, so startCountDown would
                // start it again on a later attach.
                if (component.timerStarted) {
                    CountDownTimer2 timer = component.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                        component.timerStarted = false;
                    }
                }
                // Dropping the callback means later count-down ticks no longer reach
                // CountDownCallback.
                component.callback = null;

                stopVideo();
                releaseVideo();
            }
        }
    }

    /**
     * Callers always stop before releasing.
     */
    public final void stopVideo() {
        if (videoView != null) {
            videoView.stop();
        }
    }

    public final void releaseVideo() {
        if (videoView != null) {
            videoView.release();
        }
    }
}
