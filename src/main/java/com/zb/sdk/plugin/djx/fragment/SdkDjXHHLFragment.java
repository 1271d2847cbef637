/*
 * Hosts a vertical drama feed built by DJXSdk beside a task card list, a red-packet button, a feed
 * ad slot, a recommendation banner and a failure panel with a retry button. refreshContent(true)
 * is the entry point: when AvailabilityGate allows it, it shows a placeholder animation, builds
 * the feed widget, loads task data and places a feed ad, and the retry button leads there too. The
 * dialogs and interstitials opened here pause playback on show and resume it on dismiss through
 * pausePlayback and resumePlayback, which forward the hidden state to the embedded child fragment
 * and the DrawVideoController. Each video play bumps a persisted counter that triggers an
 * interstitial every intervalNum plays, and also refreshes the recommendation banner. View changes
 * from async callbacks are posted to rootLayout so they run on the main thread in the order they
 * were posted.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.zb.sdk.ActionCallback;
import com.zb.sdk.ActionRegistry;
import com.zb.sdk.ActivityHelper;
import com.zb.sdk.ActivityTracker;
import com.zb.sdk.AdCallback;
import com.zb.sdk.AdContext;
import com.zb.sdk.PackageUtils;
import com.zb.sdk.AdListenerAdapter;
import com.zb.sdk.AdStateChecker;
import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.BaseDialog3;
import com.zb.sdk.CardListView;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.ConfigManager;
import com.zb.sdk.DataRequests;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DialogHelper;
import com.zb.sdk.DramaNavigator;
import com.zb.sdk.DrawVideoController;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.DownloadHelper;
import com.zb.sdk.EpisodeConfig;
import com.zb.sdk.FeedAdView;
import com.zb.sdk.InterstitialAdManager2;
import com.zb.sdk.LottieView;
import com.zb.sdk.LottieViews;
import com.zb.sdk.MainFragment;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.ProgressDialog;
import com.zb.sdk.RedPacketDialog2;
import com.zb.sdk.RedPacketDialog3;
import com.zb.sdk.RemoteDataFacade;
import com.zb.sdk.ReportHelper;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.Settings2;
import com.zb.sdk.SdkBootstrap;
import com.zb.sdk.SdkInitializer2;
import com.zb.sdk.SignDialogManager;
import com.zb.sdk.StringUtils2;
import com.zb.sdk.TimingConfig;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.R;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.view.RecommendRelativeLayout;

import java.util.List;
import java.util.Map;

public class SdkDjXHHLFragment extends Fragment {
    private final String TAG = "ZbSdk_fragment_djx";
    private RelativeLayout rootLayout;

    private FrameLayout drawContainer;

    private CardView adContainer;
    private RelativeLayout taskPhraseContainer;
    private CardListView taskPhrase;
    private ImageView redPacketView;
    private FeedAdView feedAd;
    private TextView loadFailedText;
    private TextView loadRetryButton;
    private RecommendRelativeLayout recommendLayout;
    /**
     * Static, so shared by every instance; it is written only when a requestRecommend response
     * arrives, so the 5000 ms throttle counts from the last response, not the last request.
     */
    private static long lastRequestTime = 0;

    /**
     * Child fragment taken from drawWidget.getFragment(); when it and drawWidget are both non-null
     * the feed counts as built, and initDrawWidget and refreshContent skip rebuilding it.
     */
    private Fragment drawFragment;

    /**
     * Centered Lottie placeholder; it is null whenever it is not attached, which
     * addPlaceholderView relies on to avoid adding a second one.
     */
    private LottieView floatView;

    /**
     * At most one recommendation dialog at a time: showRecommendDialog dismisses the previous one,
     * and its close callback clears this field.
     */
    private RedPacketDialog3 recommendDialog;
    private RedPacketDialog2 infoDialog;
    /**
     * Plays since the last interstitial, saved through Settings2 so the count carries across
     * fragment instances; reloaded in onResume and reset to 0 once an interstitial is requested.
     */
    private int playCount = 0;
    public ProgressDialog loadingDialog;

    /**
     * Created in initDrawWidget, so it stays null until the feed is first built, and pause or
     * resume calls skip it until then.
     */
    private DrawVideoController videoController;

    // 推荐弹窗显示前推荐位是否可见
    private boolean recommendWasVisible = false;

    /**
     * Cleared in onDestroyView while drawFragment is kept, so a recreated view fails the
     * both-non-null check in initDrawWidget and builds a new widget.
     */
    private IDJXWidget drawWidget;

    /**
     * Host fragment that the retry button flags with setInitPending when AdStateChecker is not
     * ready; it can be null, and that path checks for it.
     */
    private MainFragment delegate;

    public void setDelegate(MainFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout is the anchor for every later post() call; methods that post before this line
        // hit a NullPointerException inside their own try and do nothing.
        rootLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_hhl_fragment, null, false);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same class-name key as the registration in onViewCreated.
        SignDialogManager.getInstance().unregisterCallback(this.getClass().getName());
        try {
            // Order matters: drawActive is cleared and pausePlayback runs while drawWidget and
            // drawFragment are still set, because setFragmentHidden does nothing once drawWidget
            // is null.
            clearFloatView(333);
            DramaNavigator.drawActive = false;
            pausePlayback();
            if (drawWidget != null) {
                drawWidget.destroy();
            }
            drawWidget = null;
            try {
                // Has its own try so a failing feed ad destroy cannot skip dismissing
                // recommendDialog below.
                if (feedAd != null) feedAd.destroy();
                feedAd = null;
            } catch (Throwable ignore) {
            }
            if (recommendDialog != null) {
                recommendDialog.dismiss();
            }
            recommendDialog = null;
        } catch (Exception e) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Restores the counter that maybeShowAd saved, so the interstitial interval continues
            // after the fragment is recreated or resumed.
            playCount = Settings2.getState();
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SignDialogManager reports when its dialog shows and closes; the feed is paused or
        // resumed only while drawActive is true, which refreshContent sets and onDestroyView
        // clears.
        SignDialogManager.getInstance().registerCallback(this.getClass().getName(), new BaseDialog3.VisibilityListener() {

            @Override
            public void onShow() {
                if (!isAdded()) {
                    DJXDrama currentDrama = DramaNavigator.currentDrama;
                }
                // Callbacks can arrive after the fragment is detached, and then the child fragment
                // must not be touched.
                if (!isAdded()) {
                    return;
                }
                if (DramaNavigator.drawActive == true) {
                    pausePlayback();
                }
            }

            @Override
            public void dismiss() {
                if (!isAdded()) {
                    return;
                }
                if (DramaNavigator.drawActive == true) {
                    resumePlayback();
                }
            }
        });

        // initViews must run first, because the listeners are attached to views that it looks up.
        initViews();
        bindClickListeners();

        // Lets other code trigger a task-data reload through ActionRegistry; every view creation
        // registers another callback.
        ActionRegistry.getInstance().register(new ActionCallback() {
            @Override
            public void execute() {
                loadTaskData();
            }
        });
    }

    private void initViews() {
        try {


            // The same id is the target of the child fragment transaction in initDrawWidget.
            drawContainer = rootLayout.findViewById(R.id.zb_fl_container);

            adContainer = rootLayout.findViewById(R.id.zb_frame_ad_container);
            adContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            adContainer.setRadius(DisplayUtils.dipToPx(getActivity(), 8));
            adContainer.setElevation(0); // 设置阴影高度为0

            taskPhraseContainer = rootLayout.findViewById(R.id.zb_task_phrase_container);
            // Places the task cards 37 dp below the status bar: with a 72 px status bar at density
            // 3.0 the top margin is 72 + 111 = 183 px.
            int statusBarH = DisplayUtils.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams taskPhraseLayoutParams = (RelativeLayout.LayoutParams) taskPhraseContainer.getLayoutParams();
            taskPhraseLayoutParams.topMargin = statusBarH + DisplayUtils.dipToPx(getActivity(), 37);
            taskPhraseContainer.setLayoutParams(taskPhraseLayoutParams);
            taskPhrase = new CardListView(getActivity(), 1);
            // Lets the card list draw outside the container bounds.
            taskPhraseContainer.setClipChildren(false);
            taskPhraseContainer.addView(taskPhrase);
            // A card tap follows the same path as the red-packet button: gate check, loading
            // dialog, then the recommendation request.
            taskPhrase.setOnClickItemListener(new CardListView.OnItemClickListener2() {
                @Override
                public void onClick() {

                    if (!AvailabilityGate.isAvailable()) {
                        ToastUtil.show2(ActivityHelper.getCachedF());
                        return;
                    }

                    // The loading dialog stays up until showRecommendDialog dismisses it, and both
                    // the success and failure callbacks reach that method.
                    showLoadingDialog(); // 显示加载弹窗
                    loadRecommendData(); // 加载推荐数据

                }
            });


            redPacketView = rootLayout.findViewById(R.id.zb_iv_red_packet);

            loadFailedText = rootLayout.findViewById(R.id.zb_tv_load_failed);
            loadRetryButton = rootLayout.findViewById(R.id.zb_tv_load_retry);
            loadRetryButton.setBackground(DrawableUtils.createStrokedRoundedRect("#FFEB63", DisplayUtils.dipToPx(getActivity(), 13), DisplayUtils.dipToPx(getActivity(), 0.5f)));


            recommendLayout = rootLayout.findViewById(R.id.zb_rl_recommend);
        } catch (Exception e) {
        }
    }

    private void bindClickListeners() {

        loadRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps only get a toast.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                // Both branches hide the failure panel (8 is View.GONE) and resume playback; the
                // type only changes the panel text, which is hidden anyway.
                if (AvailabilityGate.isAvailable()) {
                    updateLoadState(8, 1);
                } else {
                    updateLoadState(8, 2);
                }

                // Starts the loader without waiting, so the code below can run before it is ready.
                if (!SdkBootstrap.isLoaderReady()) {
                    SdkBootstrap.initAsync(getContext(), null);
                }

                try {
                    // If AdStateChecker is not ready, the click starts its init, shows the
                    // placeholder, flags the delegate and returns, so this tap never refreshes
                    // content.
                    if (!AdStateChecker.getInstance().isReady()) {
                        AdStateChecker.getInstance().init(getActivity().getApplicationContext());
                        addPlaceholderView();
                        if (delegate != null) {
                            delegate.setInitPending(true);
                        }
                        return;
                    }
                } catch (Throwable ignore) {
                }

                // Also reached when the readiness check itself throws, because that Throwable is
                // swallowed.
                refreshContent(true);
            }
        });

        redPacketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guards as the card tap: rapid taps and a closed AvailabilityGate each end
                // with a toast.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }

                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(ActivityHelper.getCachedF());
                    return;
                }

                showLoadingDialog(); // 显示加载弹窗
                loadRecommendData(); // 加载推荐数据
            }
        });
    }

    private void showLoadingDialog() {
        try {
            // Dismissing first leaves loadingDialog null at the check below, so every call
            // replaces any open dialog with a new one.
            dismissLoadingDialog(); // 先移除已存在的弹窗

            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(getActivity(), 10L);
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // Cleared so the next showLoadingDialog builds a fresh dialog.
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载推荐数据并显示弹窗
     */
    private void loadRecommendData() {
        // Sends the same request as requestRecommend but without its 5 s throttle; the dialog
        // opens in every case, with null data when the request fails or shouldShowSpherePop is
        // false.
        DataRequests.requestInfo(String.valueOf(5), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 data) {
                if (data != null && data.shouldShowSpherePop()) {
                    showRecommendDialog(data);
                } else {
                    showRecommendDialog(null);
                }
            }

            @Override
            public void fail(int code, String message) {
                showRecommendDialog(null);
            }
        });
    }

    /**
     * 显示推荐弹窗
     */
    private void showRecommendDialog(AppInfo3 data) {
        // Runs before the early returns, so the loading dialog closes even when no recommendation
        // dialog follows.
        dismissLoadingDialog(); // 关闭加载弹窗

        RemoteDataFacade.loadAdConfig();

        EpisodeConfig episodeConfig = ConfigManager.getInstance().getStateStore();
        // Without a stored EpisodeConfig nothing is shown; the loading dialog is already gone.
        if (episodeConfig == null) {
            return;
        }

        try {
            // Closes any earlier dialog so only one stays open.
            if (null != recommendDialog) {
                recommendDialog.dismiss();
            }
        } catch (Exception e) {
        }

        // The Activity may have finished while the request was in flight; the user gets a toast
        // instead of a dialog.
        if (ActivityTracker.isActivityInvalid(getActivity())) {
            ToastUtil.show2(ActivityHelper.getCachedF());
            return;
        }

        recommendDialog = new RedPacketDialog3(getActivity(), episodeConfig, data);
        recommendDialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {
            @Override
            public void onShow() {
                pausePlayback();
            }

            @Override
            public void dismiss() {
                resumePlayback();
            }
        });
        recommendDialog.setListener(new RedPacketDialog3.Listener() {
            @Override
            public void onDataReady() {
                // Refreshes the task cards from the shared ConfigManager store once the dialog
                // reports its data is ready.
                try {
                    EpisodeConfig episode = ConfigManager.getInstance().getStateStore();
                    if (episode != null) {
                        if (taskPhrase != null) {
                            taskPhrase.setData(episode);
                        }
                    }
                } catch (Throwable ignore) {
                }
            }

            @Override
            public void close() {
                try {
                    EpisodeConfig episode = ConfigManager.getInstance().getStateStore();
                    if (episode != null) {
                        if (taskPhrase != null) {
                            taskPhrase.setData(episode);
                        }
                    }
                    // Only when the stored config status is 1 does DialogHelper get involved; its
                    // accept callback pauses playback and its reject callback resumes it.
                    if (episode != null && episode.status == 1) {
                        DialogHelper.handleDialogResult(getActivity(), new AdCallback() {
                            @Override
                            public void onAccept() {
                                pausePlayback();
                            }

                            @Override
                            public void onReject() {
                                resumePlayback();
                            }
                        });
                    }
                    // Cleared so a later showRecommendDialog does not dismiss a dialog that is
                    // already closed.
                    if (recommendDialog != null) {
                        recommendDialog = null;
                    }
                    if (null != recommendLayout) {
                        // Shows the banner again only if this dialog hid it: a banner that was
                        // visible is hidden at open and flagged, and at close GONE plus the flag
                        // brings it back and resets the flag.
                        if (recommendLayout.getVisibility() == View.GONE && recommendWasVisible) {
                            recommendLayout.setVisibility(View.VISIBLE);
                            recommendWasVisible = false;
                        }
                    }

                } catch (Throwable ignore) {
                }
            }
        });

        // Hides the banner while the dialog covers the feed and remembers that it did so.
        if (null != recommendLayout && recommendLayout.getVisibility() == View.VISIBLE) {
            recommendWasVisible = true;
            recommendLayout.setVisibility(View.GONE);
        }

        recommendDialog.show();
    }

    private void initDrawWidget() {
        try {
            // Builds the feed at most once; later calls return here once the widget and child
            // fragment exist.
            if (drawFragment != null && drawWidget != null) {
                return;
            }
            // If the Activity is finishing or the fragment is detached, the network-error panel is
            // shown instead.
            if (ActivityTracker.isActivityInvalid(getActivity()) || !isAdded()) {
                updateLoadState(0, 1);
                return;
            }
            videoController = new DrawVideoController(new IDJXDrawListener() {

                @Override
                public void onDJXRequestSuccess(List<Map<String, Object>> list) {
                    super.onDJXRequestSuccess(list);
                }

                @Override
                public void onDJXVideoContinue(Map<String, Object> map) {
                    super.onDJXVideoContinue(map);
                }

                // The SDK's own pause is forwarded to the controller as hidden.
                @Override
                public void onDJXVideoPause(Map<String, Object> map) {
                    super.onDJXVideoPause(map);
                    if(videoController != null){
                        videoController.dispatchHiddenChanged(true);
                    }
                }

                @Override
                public void onDJXVideoPlay(Map<String, Object> map) {
                    super.onDJXVideoPlay(map);
                    // The first play removes the placeholder, counts toward the interstitial
                    // interval and refreshes the recommendation banner.
                    clearFloatView(10);
                    maybeShowAd();
                    requestRecommend();
                }
            });

            // Keeps the feed 7 dp above the bottom and hides the widget's built-in close, channel
            // name, drama info, like, favorite and drama-entry controls.
            DJXWidgetDrawParams drawParams = DJXWidgetDrawParams.obtain().bottomOffset(DisplayUtils.dipToPx(getContext(), 7))

                    .drawContentType(1)
                    .drawChannelType(1)
                    .hideClose(true, null)
                    .enableRefresh(true)
                    .hideChannelName(true)
                    .hideDramaInfo(true)
                    .hideLikeButton(true)
                    .hideFavorButton(true)
                    .hideDramaEnter(true)
                    .adListener(null)
                    .setEnterDelegate(new IDJXDramaDetailDelegate() {
                        @Override
                        public void onEnter(Context context, DJXDrama djxDrama, int i) {
                            // Opening a drama from the feed goes to DramaNavigator with the
                            // SDK-provided index.
                            DramaNavigator.openDrama(getActivity(), djxDrama, i);
                        }
                    })
                    .listener(videoController);

            drawWidget = DJXSdk.factory().createDraw(drawParams);
            // Resumes at the stored position, which is in seconds, while seekTo takes
            // milliseconds: 12 s becomes 12000.
            if (drawWidget != null && DramaNavigator.getSeekSeconds() > 0) {
                drawWidget.seekTo(DramaNavigator.getSeekSeconds() * 1000L);
            }
            if (drawWidget != null) {
                updateLoadState(8, 1);
                // commitAllowingStateLoss avoids the exception a normal commit throws after the
                // host state is saved.
                drawFragment = (Fragment) drawWidget.getFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.zb_fl_container, drawFragment).commitAllowingStateLoss();
            } else {
                // No widget from the factory shows the network-error panel.
                updateLoadState(0, 1);
            }

        } catch (Throwable e) {
        }


    }

    private void maybeShowAd() {
        // The count is saved on every play, so it survives a restart between interstitials.
        playCount++;
        Settings2.setState(playCount);
        TimingConfig timingConfig = AdContext.getInstance().getLoadListener();
        if (timingConfig != null) {
            // With intervalNum 3, plays 1 and 2 give remainders 1 and 2, and play 3 gives 0, so
            // the interstitial is requested and the count resets to 0.
            if (playCount % timingConfig.intervalNum == 0) {
                InterstitialAdManager2.showInterstitialWithCallback(getActivity(), "dj_4010", new AdListenerAdapter() {

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        // Playback pauses while the interstitial is on screen and resumes when it
                        // closes.
                        pausePlayback();
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        resumePlayback();
                    }

                });
                // The reset happens right after the request, not after the ad closes, so a failed
                // ad still starts a new interval.
                playCount = 0;
                Settings2.setState(0);
            }
        }
    }

    /**
     * 更新加载失败提示的显示状态
     * display 失败提示的可见性，为 0 时隐藏视频区域并暂停播放
     * type
     * 1--- 网络异常
     * 2--- 视频加载失败
     */
    public void updateLoadState(final int display, final int type) {
        try {
            // The work is posted, so calls from network callbacks run on the main thread in order;
            // display is used directly as the visibility, so 0 shows the panel and 8 hides it.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    // For example, (0, 1) shows the panel with the network-error text, hides the
                    // feed and red packet, and pauses; (8, 2) hides the panel, shows both views
                    // and resumes.
                    if (display == 0) {
                        // The placeholder is removed whenever the failure panel appears, so the
                        // two never show together.
                        clearFloatView(222);
                    }
                    if (null != drawContainer) {
                        drawContainer.setVisibility(display == 0 ? View.GONE : View.VISIBLE);
                    }
                    if (null != redPacketView) {
                        redPacketView.setVisibility(display == 0 ? View.GONE : View.VISIBLE);
                    }

                    if (null != loadFailedText) {
                        loadFailedText.setVisibility(display);
                        if (type == 1) {
                            loadFailedText.setText("网络异常");
                        } else if (type == 2) {
                            loadFailedText.setText("视频加载失败");
                        }
                    }
                    if (null != loadRetryButton) {
                        loadRetryButton.setVisibility(display);
                    }

                    if (display == 0) {
                        pausePlayback();
                    } else {
                        resumePlayback();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public void clearFloatView(int a) {
        try {

            // Posted like addPlaceholderView, so a clear posted after an add runs after it and
            // removes that placeholder.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    boolean doTask = drawWidget != null && drawFragment != null && floatView != null;
                    if (null != floatView) {
                        floatView.stopAnimation();
                        floatView.setVisibility(View.GONE);
                        rootLayout.removeView(floatView);
                    }
                    floatView = null;
                }
            });
        } catch (Exception e) {
        }
    }

    public void addPlaceholderView() {
        try {

            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int a = rootLayout.getChildCount();
                        // Only one placeholder is added; it is removed again by clearFloatView.
                        if (floatView == null) {
                            floatView = LottieViews.createCenteredAnimation(getContext(), "zb_122");
                            // The animation box is 180 x 54 dp, centered in rootLayout.
                            int w = DisplayUtils.dipToPx(getContext(), 180);
                            int h = DisplayUtils.dipToPx(getContext(), 54);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    w,
                                    h
                            );
                            params.addRule(RelativeLayout.CENTER_IN_PARENT); // 居中显示
                            floatView.setLayoutParams(params);
                            rootLayout.addView(floatView);
                            int b = rootLayout.getChildCount();
                            // The feed and red packet are hidden while the placeholder shows;
                            // updateLoadState with 8 or a successful loadTaskData shows them
                            // again.
                            if (drawContainer != null) {
                                drawContainer.setVisibility(View.GONE);
                            }
                            if (null != redPacketView) {
                                redPacketView.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void loadTaskData() {

        // Loads the user's task state: null data or a failure shows the failure panel, and a
        // status-0 config triggers a second detail request before the cards are filled.
        RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
            @Override
            public void onSuccess(EpisodeConfig data) {
                if (data != null) {
                    if (videoController != null) {
                        videoController.dispatchDestroy();
                    }
                    if (drawWidget != null) {
                        // The placeholder is removed only once the child fragment is attached;
                        // otherwise it stays until the first play or a failure panel clears it.
                        if (drawFragment != null && drawFragment.isAdded()) {
                            clearFloatView(11);
                        }
                    }
                    redPacketView.setVisibility(View.VISIBLE);
                    drawContainer.setVisibility(View.VISIBLE);

                    // For status 0 the detail request is sent with the default progress amount,
                    // and a status of 1 in its response also opens the info dialog with that
                    // amount.
                    if (data.status == 0) {
                        String defaultProgressAmount = data.defaultProgressAmount;
                        RemoteDataFacade.loadDetailWithRetry(defaultProgressAmount, new ResultCallback2<EpisodeConfig>() {
                            @Override
                            public void onSuccess(EpisodeConfig phraseData) {

                                if (phraseData.status == 1) {
                                    showInfoDialog(defaultProgressAmount);
                                }

                                // The failure panel is hidden whether or not the info dialog
                                // opens.
                                updateLoadState(8, 2);
                                if (taskPhrase != null) {
                                    taskPhrase.setData(phraseData);
                                }
                            }

                            @Override
                            public void fail(int code, String message) {
                                updateLoadState(0, 2);
                            }
                        });
                    } else {
                        updateLoadState(8, 2);
                        if (taskPhrase != null) {
                            taskPhrase.setData(data);
                        }
                    }


                } else {
                    // Null data counts as a video-load failure, unlike the request failure below,
                    // which is shown as a network error.
                    updateLoadState(0, 2);
                    drawContainer.setVisibility(View.GONE);
                    redPacketView.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(int code, String message) {
                updateLoadState(0, 1); // 网络异常
                drawContainer.setVisibility(View.GONE);
                redPacketView.setVisibility(View.GONE);
                ToastUtil.show2(ActivityHelper.getCachedF());
            }
        });
    }

    private void showInfoDialog(String value) {
        // An empty amount shows no dialog at all.
        if (!StringUtils2.isEmpty(value)) {
            infoDialog = new RedPacketDialog2(getActivity(), value);
            // Playback pauses while the info dialog is shown and resumes when it closes.
            infoDialog.setVisibilityListener(new BaseDialog3.VisibilityListener() {

                @Override
                public void onShow() {
                    pausePlayback();
                }

                @Override
                public void dismiss() {
                    resumePlayback();
                }
            });
            infoDialog.setClickListener(new RedPacketDialog2.OpenClickListener() {
                @Override
                public void onOpenClick() {
                    infoDialog.dismiss();
                }
            });
            infoDialog.show();
        }
    }

    public void pausePlayback() {
        try {
            // The controller is notified here even when the child fragment is not attached, a case
            // in which setFragmentHidden does nothing.
            setFragmentHidden(true);
            if (videoController != null) {
                videoController.dispatchHiddenChanged(true);
            }

        } catch (Throwable e) {
        }
    }

    public void resumePlayback() {
        try {
            setFragmentHidden(false);
            if (videoController != null) {
                videoController.dispatchHiddenChanged(false);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 刷新内容
     */
    public void refreshContent(boolean show) {
        // When the gate is open, a feed that is already built is simply unhidden; otherwise the
        // placeholder, feed widget, start report and task load run in that order.
        if (show) {
            if (AvailabilityGate.isAvailable()) {
                if (drawFragment != null && drawWidget != null) {
                    setFragmentHidden(false);
                } else {
                    addPlaceholderView();
                    initDrawWidget();
                    RemoteDataFacade.reportStart();
                    loadTaskData();
                }

                RemoteDataFacade.loadAdConfig();

                // The old feed ad is destroyed first so only one occupies adContainer, and each
                // call loads a fresh one.
                if (feedAd != null) feedAd.destroy();

                feedAd = new FeedAdView(new OnFeedCallback());

                feedAd.showInto(getActivity(), adContainer, 130, null, "dj_3010");
                if (null != drawContainer) {
                    drawContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // A closed gate hides the feed ad and shows the network-error panel.
                try {
                    if (feedAd != null) feedAd.hide();
                } catch (Throwable ignore) {
                }
                updateLoadState(0, 1);
            }
        } else {
            setFragmentHidden(true);
        }
        // Set on every path, so the SignDialogManager callbacks pause and resume only while this
        // fragment is shown.
        DramaNavigator.drawActive = show;
    }

    private void setFragmentHidden(boolean isHidden) {
        try {
            // onHiddenChanged is called directly instead of running a hide transaction, so the
            // child fragment's view stays in the layout and only receives the callback; it is
            // skipped until the child is attached.
            if (drawWidget != null && drawFragment != null && drawFragment.isAdded()) {
                if (videoController != null) {
                    videoController.dispatchHiddenChanged(isHidden);
                }
                drawFragment.onHiddenChanged(isHidden);
            }
        } catch (Exception e) {

        }
    }

    private void showRecommendAction() {
        FragmentActivity activity = getActivity();
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        // If the secondary ad is not downloaded yet, a throttled report is sent; once downloaded,
        // the banner switches to the install-now background with the download flag set.
        AppInfo3 popupInfo = SdkInitializer2.getInstance().getSecondaryAd();
        if (null != popupInfo) {
            boolean downloaded = DownloadHelper.isDownloaded(activity, popupInfo);
            if (!downloaded) {
                ReportHelper.reportWithThrottle(popupInfo);
            } else {
                if (null != recommendLayout) {
                    recommendLayout.setIsDownLoad(true);
                    recommendLayout.setBg(R.drawable.zb_pop_recommend_install_now);
                }
            }
        }
    }

    private void requestRecommend() {
        // The throttle runs from the last response: with the last response at 10000 ms, a play at
        // 13000 is skipped and one at 15000 goes ahead, since 5000 is not below 5000.
        if (System.currentTimeMillis() - lastRequestTime < 5000) {
            return;
        }
        DataRequests.requestInfo(String.valueOf(5), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 data) {
                try {
                    // The timestamp is updated on both success and failure, so either one restarts
                    // the 5 s window.
                    lastRequestTime = System.currentTimeMillis();
                    if (null != recommendLayout) {
                        if (null != data && data.shouldShowSpherePop()) {
                            recommendLayout.setVisibility(View.VISIBLE);
                            recommendLayout.setRecommendInfo(data);
                            // The placementId is checked as an installed package: if it is
                            // installed, the banner gets the zb_pop_recommend_im background with
                            // the download flag cleared; if not, showRecommendAction decides.
                            boolean installed = PackageUtils.isInstalled(getActivity(), data.placementId);
                            if (installed) {
                                if (null != recommendLayout) {
                                    recommendLayout.setIsDownLoad(false);
                                    recommendLayout.setBg(R.drawable.zb_pop_recommend_im);
                                }
                            } else {
                                showRecommendAction();
                            }
                        } else {
                            // Data that is missing or not meant to show hides the banner, as a
                            // failed request does.
                            recommendLayout.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void fail(int code, String message) {
                lastRequestTime = System.currentTimeMillis();
                if (null != recommendLayout) {
                    recommendLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets the delegate through the setter, not through arguments.
     */
    public static SdkDjXHHLFragment newInstance(MainFragment m) {
        SdkDjXHHLFragment fragment = new SdkDjXHHLFragment();
        fragment.setDelegate(m);
        return fragment;
    }


}
