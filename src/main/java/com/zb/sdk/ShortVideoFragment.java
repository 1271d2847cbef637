/*
 * Runs a short-video feed page that pays coins for watching, and manages the reward overlays,
 * dialogs and ads drawn on top of the feed. The start is onViewCreate, which inflates the layout,
 * binds views and registers listeners. A server response reached through requestReward(INIT) then
 * shows the reward views, starts the prompt animator and initialises the video SDK, whose callback
 * builds the draw listener and loads the feed as a child fragment. From then on, page-change, play
 * and click events from that listener drive the countdown, the slide counter and onPageTick.
 * onPageTick picks which reward overlay, popup or prompt update appears. rewardShowing,
 * rewardInfo, slideCount and the timer flags are shared by all these paths, and most of them hide
 * or show the feed fragment through setFragmentHidden.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.zb.sdk.plugin.shortvideo.view.ShortVideoTriggerView;
import com.zb.sdk.plugin.shortvideo.view.TimeShortVideoView;
import com.zb.sdk.view.RecommendRelativeLayout;

import java.util.Map;

public class ShortVideoFragment extends BasePageFragment {
    public static final String TAG = "yl";
    public LinearLayout slidePromptLayout;
    public LinearLayout errorLayout;
    public boolean needsRefresh;
    /**
     * Latest reward configuration from the server. It is replaced on INIT, UPDATE_REWARD and
     * REFRESH responses and by dialog callbacks, and it stays null until the first successful
     * request, so readers guard against that.
     */
    public ShortVideoConfig rewardInfo;
    /**
     * Three-second animator started by startRewardAnimator; on its final frame it sets
     * timerRunning.
     */
    public ValueAnimator promptAnimator;
    /**
     * Becomes true only when promptAnimator reaches zero. pauseCountdown, resumeCountdown and
     * pauseRewardTimer do nothing to the progress view until it is set.
     */
    public boolean timerRunning;
    public TextView promptNumText;
    public TextView promptText;
    public TextView errorText;
    public TextView retryText;
    /**
     * Set when a video starts playing or pauseCountdown runs, and cleared by resumeCountdown or
     * dismissPromptIfShowing; pauseRewardTimer skips its work while it is set.
     */
    public boolean paused;
    /**
     * Number of forward page moves counted by onPageTick. It is the dividend for the interval
     * checks there and is passed to timed video ad loads.
     */
    public long pageTickCount;
    /**
     * Last count reported by the red-packet view's progress callback; any positive value makes
     * onPageTick go straight to showVideoRewardView.
     */
    public int redPacketCount;
    /**
     * Remaining slides before a reward request. updateSlidePrompt counts it down and
     * resetSlidePrompt reloads it from rewardInfo.slideVideoNum.
     */
    public int slideCount;
    public LottieView redPacketIcon;
    public TimeShortVideoView videoTimeShortView;
    public ShortVideoTriggerView videoTriggerView;
    // 视频任务状态
    public boolean rewardShowing;
    /**
     * Holds the group id from the latest page-change map; onPageTick returns early while it is
     * zero, so no ticks count before a page with a non-zero group id has been seen.
     */
    public long lastRewardTime;
    /**
     * Set by an avatar click in the draw listener and consumed on the next successful onResult,
     * which loads one video ad and clears it.
     */
    public boolean pendingPageEvent;
    public VideoAdController videoAdController;
    public ShortVideoRedDialog exchangeDialog;
    public RecommendRelativeLayout recommendLayout;
    public BannerAdController bannerAdController;
    public RecommendPopupController recommendController;
    public ProgressDialog loadingDialog;
    public RedPacketDialog4 promptDialog;
    public RelativeLayout mainLayout;
    public RelativeLayout redPacketContainer;
    public RelativeLayout videoTimeContainer;
    public RelativeLayout videoTriggerContainer;
    public FrameLayout videoContainer;
    public CardView adContainer;
    public DrawListenerWrapper drawListener;
    public IDPWidget drawWidget;
    public Fragment drawFragment;
    public HeaderView entryBar;
    public RedPacketProgressView redPacketView;
    /**
     * True once the ad state checker reports success; initVideoSdk returns early while it is true,
     * so its callback is registered only until initialisation succeeds.
     */
    public boolean initialized = false;
    /**
     * Index of the previous page, compared in checkRewardTrigger so that only forward moves tick.
     */
    public int lastPageIndex = 0;
    /**
     * Tells checkFragmentAndReload whether the first load has happened. It is also required for
     * the REFRESH request in onResult and is cleared in onDestroyView so a rebuilt view starts
     * over.
     */
    public boolean fragmentCreated = false;
    /**
     * Main-looper handler handed to the slide fly animation; onDestroyView clears all of its
     * callbacks so queued animation steps do not run after the view is gone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String getTag() {
        return TAG;
    }

    /**
     * Closes the trigger overlay from showVideoTrigger and undoes its effects. When slideRequired
     * is true the feed fragment stays hidden and the circle progress is left as it is; when false
     * the feed is shown again and the progress is reset. The method runs only while rewardShowing
     * is set, so calling it twice has no extra effect.
     */
    public final void hideRewardView(boolean slideRequired) {
        if (!rewardShowing) return;
        rewardShowing = false;
        // 隐藏容器
        if (videoTriggerView != null) {
            videoTriggerView.setVisibility(View.GONE);
        }
        if (videoTriggerContainer != null) {
            videoTriggerContainer.setVisibility(View.GONE);
        }
        // 恢复 Fragment 显示
        setFragmentHidden(slideRequired);
        // 根据状态重置视图
        if (!slideRequired) {
            this.redPacketView.resetCircleProgress();
        }
        // The slide counter advances once per closed overlay, which can itself start a reward
        // request when the count reaches zero.
        updateSlidePrompt();
        // 横幅广告处理
        updateBannerVisibility(rewardShowing);
    }

    /**
     * hide is inverted for the controller, so passing rewardShowing hides the banner while an
     * overlay is up and shows it once the flag is cleared.
     */
    public final void updateBannerVisibility(boolean hide) {
        if (bannerAdController != null) {
            bannerAdController.setVisible(!hide);
        }
    }

    /**
     * 控制视频Fragment的显示或隐藏
     *
     * @param hidden 视频Fragment隐藏状态，true隐藏，false显示
     */
    public final void setFragmentHidden(boolean hidden) {
        // Tells the child feed fragment its hidden state directly instead of going through a
        // fragment transaction. It needs both the widget and its fragment, and any exception from
        // the fragment is swallowed.
        try {
            if (drawWidget == null) return;
            if (drawFragment == null) return;
            drawFragment.onHiddenChanged(hidden);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void loadData() {
        try {
            // Posting defers the add until contentLayout's queue runs. removeFloatIcon posts to
            // the same queue, so a removal requested after this call runs after the add.
            contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Prevents a second icon when loadData is called again, for example from the
                    // retry button.
                    if (redPacketIcon != null) return;
                    redPacketIcon = LottieViews.createCenteredAnimation(getContext(), "zb_123");
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            DisplayUtils.dipToPx(getContext(), 180), DisplayUtils.dipToPx(getContext(), 54));
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    redPacketIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    redPacketIcon.setLayoutParams(layoutParams);
                    contentLayout.addView(redPacketIcon);
                }
            });
        } catch (Throwable ignore) {
        }
    }

    /**
     * Shows the coin dialog only for a non-empty amount that is not a number at or below zero. An
     * amount that fails to parse still shows the dialog, while "0" or "-1" return early. The feed
     * is hidden while the dialog is up, and the open button updates the balance and shows the feed
     * again.
     */
    public final void showRewardDialog(String amount) {
        if (StringUtils2.isEmpty(amount)) {
            // 获取不到金币时不弹窗
            return;
        }
        try {
            double value = Double.parseDouble(amount);
            if (value <= 0) {
                return;
            }
        } catch (Exception ignore) {
        }
        promptDialog = new RedPacketDialog4(getActivity(), amount);
        promptDialog.setClickListener(new RedPacketDialog4.OpenClickListener() {
            @Override
            public void onClick2() {
                updateGoldBalance(amount);
                setFragmentHidden(false);
                dismissPromptDialog();
            }
        });
        promptDialog.show();
        setFragmentHidden(true);
    }

    @Override
    public void onResult(int code) {
        super.onResult(code);
        // Results are ignored while the page is not visible, so a success arriving in the
        // background does not reload or refresh anything.
        if (!isPageVisible()) return;
        switch (code) {
            case 100:
                // 网络错误
                setErrorVisible(true, VideoError.NET_ERROR_TEXT);
                break;
            case 101:
                // 请求成功，更新视频状态
                setErrorVisible(false, VideoError.VIDEO_EMPTY_TEXT);
                if (entryBar != null) entryBar.refresh();
                // Skipped on the first success because checkFragmentAndReload then issues the INIT
                // request itself.
                if (fragmentCreated) requestReward(RewardTaskState.REFRESH); // 刷新金币数量
                checkFragmentAndReload();
                if (pendingPageEvent) {
                    // 触发了个人页
                    loadVideoAd("sv_60012", false);
                    pendingPageEvent = false;
                }
                // 刷新推荐数据
                refreshRecommend();
                break;
        }
    }

    /**
     * 显示倒计时进度
     *
     * @param duration 视频时长
     */
    public final void showCountdown(int duration) {
        // The duration is passed through AdDataUtils.clampInterval with the current config before
        // being shown, both as circle progress and as a label made from the result plus "秒".
        if (rewardInfo == null) return;
        int actualDuration = AdDataUtils.clampInterval(rewardInfo, duration);
        if (redPacketView != null) {
            redPacketView.setCircleProgress(actualDuration);
            redPacketView.setTvPrompt(actualDuration + "秒");
        }
    }

    /**
     * Counts a tick only when the task is active (status not 0), rewardTipNum and intervalEpisodes
     * are both positive, and the page moved forward. For example, lastPageIndex 4 and position 5
     * ticks, but position 3 does not. These checks also keep the modulo divisors in onPageTick
     * above zero.
     */
    public final void checkRewardTrigger(int position) {
        if (rewardInfo == null || rewardInfo.status == 0 || rewardInfo.rewardTipNum <= 0) return;
        if (rewardInfo.intervalEpisodes > 0 && position > lastPageIndex) onPageTick();
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        isPageVisible();
        // While an overlay is up the feed stays hidden even if the page becomes visible; otherwise
        // the feed's hidden state follows page visibility.
        if (isViewReady()) {
            if (rewardShowing) setFragmentHidden(true);
            else setFragmentHidden(!isVisibleToUser);
        }
    }

    /**
     * Adds the red-packet progress view to its container at 150 by 62 dp. A tap shows a loading
     * dialog and fetches popup info, which ends in showExchangeDialog, and progress callbacks keep
     * redPacketCount current.
     */
    public final void initRedPacketView(Activity activity, RelativeLayout view) {
        redPacketView = new RedPacketProgressView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPx(activity, 150), DisplayUtils.dipToPx(activity, 62));
        redPacketContainer = view.findViewById(R.id.zb_red_packet_view);
        redPacketContainer.addView(redPacketView, layoutParams);
        redPacketView.setOnRedPacketClickListener(new RedPacketProgressView.RedPacketClickListener() {
            @Override
            public void onClick() {
                // 打开金币激励弹窗
                showLoadingDialog();
                fetchVideoInfo();
            }

            @Override
            public void onProgressChanged(int count) {
                redPacketCount = count;
            }
        });
    }

    /**
     * Used for REFRESH responses: it passes new data only to an exchange dialog that is showing,
     * and to the trigger overlay only while rewardShowing is set and that view is visible.
     */
    public final void refreshRewardUi(ShortVideoConfig info) {
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.updateInfo(info);
        }
        // 视频分享页面更新任务状态
        if (rewardShowing && videoTriggerView != null && videoTriggerView.getVisibility() == View.VISIBLE) {
            videoTriggerView.onTaskReady(info);
        }
    }

    /**
     * First-load path after an INIT response: it clears the error, shows the coin dialog if
     * needed, resets the slide counter, shows the prompt and red-packet areas, and starts the
     * animator unless the timer already runs. It then initialises the video SDK, which leads on to
     * loading the feed.
     */
    public final void handleInitReward(ShortVideoConfig info) {
        setErrorVisible(false, VideoError.VIDEO_EMPTY_TEXT);
        handleRewardShown(info);
        // 重置上滑提示
        resetSlidePrompt();
        ViewUtils.setLayoutsHidden(false, slidePromptLayout, redPacketContainer);
        if (!timerRunning) startRewardAnimator();
        initVideoSdk();
    }

    /**
     * Called on each video play. The order matters: the timer is paused before paused is set,
     * because pauseRewardTimer only acts while paused is false. dismissPromptIfShowing runs last
     * so it can clear paused again when the coin dialog is showing.
     */
    public final void onRewardResult(Map<String, Object> map) {
        try {
            pauseRewardTimer();
            paused = true;
            // 若曾被隐藏（needsRefresh置为true了），重新显示横幅
            resetRefreshState();
            // 单元视频时长
            int videoDuration = AdDataUtils.getVideoDuration(map);
            // 显示倒计时进度
            showCountdown(videoDuration);
            // 如果金币弹窗正在显示，保持视频页隐藏
            dismissPromptIfShowing();
        } catch (Throwable ignore) {
        }
    }

    public final void onPageChange(int position, Map<String, Object> map) {
        try {
            if (position == 0) {
                lastRewardTime = AdDataUtils.getGroupId(map);
            }
            // Each page change finishes the current circle progress before the tick check runs,
            // and the page index and group id are updated after it.
            resetTimer();
            checkRewardTrigger(position);
            lastPageIndex = position;
            lastRewardTime = AdDataUtils.getGroupId(map);
        } catch (Exception ignore) {
        }
    }

    /**
     * Reuses a single controller. Timed loads also pass the current tick count, and the listener
     * hides the feed during the ad only when no reward overlay is already holding it hidden.
     */
    public final void loadVideoAd(String scenario, boolean timeRewarded) {
        if (videoAdController == null) {
            videoAdController = new VideoAdController();
        }
        if (timeRewarded) {
            videoAdController.load(getActivity(), scenario, pageTickCount);
        } else {
            videoAdController.load(getActivity(), scenario);
        }
        videoAdController.setListener(new VideoAdController.VideoAdListener() {
            @Override
            public void onAdShow() {
                if (!rewardShowing) setFragmentHidden(true);
            }

            @Override
            public void onAdDismiss() {
                if (!rewardShowing) setFragmentHidden(false);
            }
        });
    }

    /**
     * Must be given the old config before rewardInfo is replaced. The difference from
     * AdDataUtils.compareAmounts is shown with a leading "+", and nothing is shown when that
     * difference is empty.
     */
    public final void addRewardGold(ShortVideoConfig oldRewardInfo, ShortVideoConfig newRewardInfo) {
        String diff = AdDataUtils.compareAmounts(oldRewardInfo, newRewardInfo);
        if (redPacketView != null && !TextUtils.isEmpty(diff)) {
            redPacketView.setAddGold("+" + diff);
        }
    }

    /**
     * errorText is updated even when the layout is being hidden, so the last message stays set for
     * the next time the layout is shown.
     */
    public final void setErrorVisible(boolean visible, String errMsg) {
        try {
            if (errorLayout == null) return;
            errorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            errorText.setText(errMsg);
        } catch (Exception ignore) {
        }
    }

    /**
     * Any earlier exchange dialog is closed first so only one exists. The dialog's callbacks write
     * the returned config into rewardInfo and update the balance. A close by the X button
     * (isBtnClick false) shows the feed again and resets the slide counter.
     */
    public final void showExchangeDialog(AppInfo3 popupInfo) {
        dismissExchangeDialog();
        // 视频信息获取成功，关闭弹窗
        dismissLoadingDialog();
        // 隐藏视频分享页面
        setFragmentHidden(true);
        // 带活动弹窗
        exchangeDialog = new ShortVideoRedDialog(getActivity(), popupInfo);
        exchangeDialog.updateInfo(rewardInfo);
        exchangeDialog.setListener(new ShortVideoRedDialog.DialogListener2() {
            @Override
            public void onRewardUpdated(ShortVideoConfig info, boolean isBtnClick) {
                rewardInfo = info;
                updateGoldBalance(info.userRewardAmount);
                if (!isBtnClick) {
                    // 点击X，恢复切换
                    setFragmentHidden(false);
                    resetSlidePrompt();
                }
            }

            @Override
            public void close() {
                setFragmentHidden(false);
            }
        });
        exchangeDialog.show();
    }

    public void updateGoldBalance(String userRewardAmount) {
        if (redPacketView != null) redPacketView.setGoldBalance(userRewardAmount);
    }

    /**
     * Fetches the reward config and sends it to handleRewardEvent by state. A null response or a
     * failure shows the data error only for INIT, so background refreshes fail silently. An
     * exception while handling the response removes the loading icon.
     */
    public void requestReward(final RewardTaskState state) {
        NetworkApi.fetchShortVideoConfig(new ResultCallback2<ShortVideoConfig>() {
            @Override
            public void onSuccess(ShortVideoConfig response) {
                try {
                    if (response == null) {
                        // WARN: 数据异常
                        if (state == RewardTaskState.INIT) {
                            setErrorVisible(true, VideoError.DATA_ERROR_TEXT);
                        }
                        return;
                    }
                    // 有值更新
                    updateGoldBalance(response.userRewardAmount);
                    // 处理逻辑
                    handleRewardEvent(state, response);
                } catch (Exception ignore) {
                    removeFloatIcon();
                }
            }

            @Override
            public void fail(int code, String msg) {
                // WARN: 请求失败
                if (state == RewardTaskState.INIT) {
                    removeFloatIcon();
                    setErrorVisible(true, VideoError.DATA_ERROR_TEXT);
                }
            }
        });
    }

    /**
     * In UPDATE_REWARD, addRewardGold runs before rewardInfo is replaced so the shown gain
     * compares old and new amounts. In INIT and UPDATE_REWARD the new config is stored before
     * handleRewardShown, so markRewardClaimed later updates that same object.
     */
    public final void handleRewardEvent(RewardTaskState state, ShortVideoConfig response) {
        switch (state) {
            case INIT:
                rewardInfo = response;
                handleInitReward(response);
                break;
            case UPDATE_REWARD:
                addRewardGold(rewardInfo, response);
                rewardInfo = response;
                handleRewardShown(response);
                break;
            case REFRESH:
                rewardInfo = response;
                refreshRewardUi(response);
                break;
            default:
                break;
        }
    }

    /**
     * Any status other than 1 shows the coin dialog and asks the server to mark the task. On
     * success markRewardClaimed sets rewardInfo.status to 1, so the same config does not show the
     * dialog twice.
     */
    public final void handleRewardShown(ShortVideoConfig response) {
        if (response.status != 1) {
            // 标记任务为已领取
            markRewardClaimed();
            showRewardDialog(response.userRewardAmount);
        }
    }

    /**
     * Counterpart of showVideoTimeShort. It runs only while rewardShowing is set, always shows the
     * feed again and resets the progress, and then shows the banner because the flag is now false.
     */
    public void hideShortVideo() {
        if (!rewardShowing) return;
        rewardShowing = false;
        // 隐藏容器
        if (videoTimeShortView != null) videoTimeShortView.setVisibility(View.GONE);
        if (videoTimeContainer != null) videoTimeContainer.setVisibility(View.GONE);
        // 恢复Fragment显示
        setFragmentHidden(false);
        // 重置进度
        redPacketView.resetCircleProgress();
        // 更新横幅广告显示状态
        updateBannerVisibility(rewardShowing);
    }

    /**
     * 恢复刷新，执行初始化
     */
    public final void reloadRewardData() {
        // The INIT request drives the visible reward setup; the two other fetches are sent
        // alongside it and their results are not used here.
        requestReward(RewardTaskState.INIT);
        NetworkApi.fetchFo();
        NetworkApi.fetchUn();
    }

    /**
     * Builds the feed widget with the draw listener, so initDrawListener must have set
     * drawListener first. On success the widget's fragment is placed into videoContainer through
     * the host fragment's child manager; a null widget shows the network error.
     */
    public final void loadDrawWidget() {
        // 创建视频分享
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0) // 首项广告的位置
                .drawContentType(1) // 视频流内容类型
                .drawChannelType(1) // 视频流频道类型
                .hideFollow(true) // 隐藏关注
                .hideChannelName(true) // 隐藏频道名
                .hideClose(true, null) // 隐藏关闭
                .listener(drawListener);
        drawWidget = DrawWidgetFactory.createDrawWidget(params);
        if (drawWidget != null) {
            setErrorVisible(false, VideoError.VIDEO_EMPTY_TEXT);
            // 获取视频分享的Fragment
            drawFragment = drawWidget.getFragment();
            Fragment parent = (Fragment) getHostFragment();
            if (parent != null) {
                parent.getChildFragmentManager().beginTransaction().replace(videoContainer.getId(), drawFragment).commitAllowingStateLoss();
            }
        } else {
            setErrorVisible(true, VideoError.NET_ERROR_TEXT);
        }
    }

    /**
     * Must run after bindViews because it uses retryText. The sign-dialog callback is keyed by
     * this class name, and onDestroyView removes it with the same key.
     */
    public final void registerListeners() {
        try {
            // 签到弹窗状态注册
            SignDialogManager.getInstance().registerCallback(this.getClass().getName(), new BaseDialog3.VisibilityListener() {
                @Override
                public void onShow() {
                    if (isPageVisible()) {
                        setFragmentHidden(true);
                    }
                }

                @Override
                public void dismiss() {
                    if (isPageVisible()) {
                        setFragmentHidden(false);
                    }
                }
            });
            // 加载失败后点击重试
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rapid repeat tap only shows a toast and does no work.
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(StringTable.getCachedB());
                        return;
                    }
                    if (!AvailabilityGate.isAvailable()) {
                        setErrorVisible(true, VideoError.NET_ERROR_TEXT);
                        return;
                    }
                    // Retry rebuilds the loading icon, brings up the loader and ad SDK if they are
                    // not ready, and then repeats the INIT request chain.
                    loadData();
                    if (!SdkBootstrap.isLoaderReady()) SdkBootstrap.initAsync(getContext(), null);
                    try {
                        // 初始化广告平台SDK
                        if (!AdStateChecker.getInstance().isInitialized()) {
                            AdStateChecker.getInstance().init(getActivity().getApplicationContext());
                        }
                    } catch (Throwable ignore) {
                    }
                    reloadRewardData();
                }
            });
        } catch (Exception ignore) {
        }
    }

    /**
     * Registers for the ad SDK state only while initialized is false. Success with a network
     * builds the draw listener and loads the feed; failure shows the data error. Both outcomes
     * remove the loading icon first.
     */
    public final void initVideoSdk() {
        if (initialized) return;
        // 注册状态
        AdStateChecker.getInstance().prepare();
        AdStateChecker.getInstance().setCallback(new AdStateChecker.VideoSdkCallback() {
            @Override
            public void onStateChanged(boolean isSuccess) {
                initialized = isSuccess;
                removeFloatIcon();
                if (isSuccess) {
                    // 判断是否有网络
                    if (!AvailabilityGate.isAvailable()) {
                        setErrorVisible(true, VideoError.NET_ERROR_TEXT);
                    } else {
                        try {
                            initDrawListener();
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    setErrorVisible(true, VideoError.DATA_ERROR_TEXT);
                }
            }
        });
    }

    public final void initDrawListener() {
        // Returns when the host activity is invalid, so no listener or feed is created for a
        // finished activity.
        if (ActivityTracker.isActivityInvalid(getActivity())) return;
        drawListener = new DrawListenerWrapper(new IDPDrawListener() {
            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                super.onDPClickAvatar(map);
                pendingPageEvent = true;
            }

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                super.onDPClickComment(map);
                markRewardPending();
            }

            @Override
            public void onDPPageChange(int position, Map<String, Object> map) {
                super.onDPPageChange(position, map);
                // Page changes feed the tick logic, which decides when reward views and popups
                // appear.
                onPageChange(position, map);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                super.onDPVideoContinue(map);
                pauseCountdown();
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                super.onDPVideoPause(map);
                resumeCountdown();
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                // Each play pauses the reward timer and shows the countdown for that video's
                // duration.
                onRewardResult(map);
            }
        });
        // 加载视频分享
        loadDrawWidget();
    }

    /**
     * Looks up every view from mainLayout, so onViewCreate must inflate mainLayout first. The
     * banner controller is attached to adContainer and, when pageIndex is above zero, attached
     * again to the banner container. Any lookup failure is swallowed, leaving later fields null.
     */
    public final void bindViews() {
        try {
            // 获取视频分享的容器
            videoContainer = mainLayout.findViewById(R.id.zb_fl_container);
            videoTimeContainer = mainLayout.findViewById(R.id.zb_video_time_short);
            videoTriggerContainer = mainLayout.findViewById(R.id.zb_video_trigger);
            promptNumText = mainLayout.findViewById(R.id.zb_tv_prompt_num);
            promptText = mainLayout.findViewById(R.id.zb_tv_prompt_text);
            // 上滑提示组件
            slidePromptLayout = mainLayout.findViewById(R.id.zb_slide_prompt);
            recommendLayout = mainLayout.findViewById(R.id.zb_rl_recommend);
            adContainer = mainLayout.findViewById(R.id.zb_frame_ad_container);
            if (bannerAdController == null) {
                bannerAdController = new BannerAdController();
            }
            bannerAdController.attach(getActivity(), adContainer);
            entryBar = ViewUtils.getOrAddHeader(getActivity(), pageIndex, mainLayout);
            initRedPacketView(getActivity(), mainLayout);
            errorLayout = mainLayout.findViewById(R.id.zb_ll_error);
            errorText = mainLayout.findViewById(R.id.zb_tv_load_failed);
            retryText = mainLayout.findViewById(R.id.zb_tv_load_retry);
            retryText.setBackground(DrawableUtils.createStrokedRoundedRect("#FFEB63", DisplayUtils.dipToPx(getActivity(), 13), DisplayUtils.dipToPx(getActivity(), 0.5f)));
            if (pageIndex > 0) {
                FrameLayout bannerAdView = mainLayout.findViewById(R.id.zb_fl_banner_container);
                bannerAdController.attach(getActivity(), bannerAdView);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets needsRefresh so the next video play shows the banner again through resetRefreshState,
     * hides the banner for now, and loads a video ad.
     */
    public final void markRewardPending() {
        needsRefresh = true;
        // 暂时隐藏横幅广告
        updateBannerVisibility(true);
        // 加载评论页广告
        loadVideoAd("sv_60013", false);
    }

    /**
     * 暂停倒计时
     */
    public final void pauseCountdown() {
        // The flag is set even before the timer runs, but the progress view is only reset once
        // timerRunning is true.
        paused = true;
        if (timerRunning) {
            if (redPacketView != null) {
                redPacketView.animatePromptVisibility(true);
                redPacketView.resetCircleProgress();
            }
        }
    }


    /**
     * 恢复倒计时
     */
    public final void resumeCountdown() {
        paused = false;
        // If the three-second animator is still running it is cancelled instead of hiding the
        // prompt; the circle progress restarts in either case.
        if (timerRunning && redPacketView != null) {
            // 判断提示动画是否在执行
            if (promptAnimator != null && promptAnimator.isRunning()) cancelAnimator();
            else redPacketView.animatePromptVisibility(false);
            redPacketView.startCircleProgress();
        }
    }

    public final void refreshRecommend() {
        if (recommendController == null) {
            recommendController = new RecommendPopupController(recommendLayout);
        }
        recommendController.loadRecommend();
    }

    /**
     * Any running animator is cancelled first so only one exists. The animator counts 3 down to 0
     * over 3000 ms, and only the final value 0 shows the prompt and sets timerRunning. A cancel
     * before that frame leaves timerRunning unchanged.
     */
    public final void startRewardAnimator() {
        if (redPacketView != null) {
            redPacketView.animatePromptVisibility(false);
        }
        try {
            if (promptAnimator != null && promptAnimator.isRunning()) cancelAnimator();
            promptAnimator = ValueAnimator.ofInt(3, 0).setDuration(3000L);
            promptAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (value == 0 && redPacketView != null) {
                        redPacketView.animatePromptVisibility(true);
                        timerRunning = true;
                    }
                }
            });
            promptAnimator.start();
        } catch (Exception ignore) {
        }
    }

    /**
     * rewardShowing is shared with showVideoTimeShort, so only one of the two overlays can be up
     * at a time. The listener closes the overlay through hideRewardView. A completed trigger
     * stores the returned config and, when the amount was not empty, shows the feed and resets the
     * slide counter.
     */
    public final void showVideoTrigger() {
        // 避免重复触发
        if (rewardShowing) return;
        rewardShowing = true;
        // 懒加载视频分享视图
        ensureVideoTriggerView();
        videoTriggerView.setVideoTriggerListener(new ShortVideoTriggerView.VideoTriggerListener() {
            @Override
            public void onTriggerStatus(boolean canClaim) {
                hideRewardView(canClaim);
            }

            @Override
            public void onTriggerComplete(ShortVideoConfig info, boolean amountEmpty) {
                rewardInfo = info;
                // 更新金币数量
                updateGoldBalance(info.userRewardAmount);
                if (!amountEmpty) {
                    // 未领取（点X）恢复上滑提示
                    setFragmentHidden(false);
                    // 重置上滑提示
                    resetSlidePrompt();
                }
            }
        });
        videoTriggerView.showTriggerView();
        // 显示视频分享
        videoTriggerView.setVisibility(View.VISIBLE);
        videoTriggerContainer.setVisibility(View.VISIBLE);
        setFragmentHidden(true);
        // 更新横幅广告显示状态
        updateBannerVisibility(rewardShowing);
    }

    /**
     * Creates the trigger view once and fills the container with it; onDestroyView sets the field
     * to null so a rebuilt view gets a new one.
     */
    public final void ensureVideoTriggerView() {
        if (videoTriggerView != null) return;
        videoTriggerView = new ShortVideoTriggerView(getActivity(), pageIndex);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, // 宽度
                RelativeLayout.LayoutParams.MATCH_PARENT // 高度
        );
        videoTriggerContainer.addView(videoTriggerView, layoutParams);
    }

    public void markRewardClaimed() {
        // On success only the status of rewardInfo changes; a failure leaves status unchanged, so
        // a later response with the same status shows the dialog again.
        NetworkApi.openTask(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                if (rewardInfo != null) {
                    rewardInfo.status = 1;
                }
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    public void requestRewardUpdate() {
        // Once the server accepts the completed slide task, the config is fetched again as
        // UPDATE_REWARD so the gain can be animated and the balance refreshed.
        NetworkApi.fetchNo(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                requestReward(RewardTaskState.UPDATE_REWARD);
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    public final void showLoadingDialog() {
        try {
            Activity host = getActivity();
            if (ActivityTracker.isActivityInvalid(host)) {
                return;
            }
            // dismissLoadingDialog always sets the field to null, so the following check always
            // creates and shows a new dialog.
            dismissLoadingDialog();
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(host, 10L);
                loadingDialog.show();
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Closing the popup advances the slide counter once through updateSlidePrompt.
     */
    public final void showPopup() {
        PopupDialog popupDialog = new PopupDialog(getActivity());
        popupDialog.setPopupListener(new PopupDialog.PopupListener() {
            @Override
            public void onDismiss() {
                // 关闭弹窗，更新上滑提示
                updateSlidePrompt();
            }
        });
        popupDialog.show();
    }

    /**
     * Shares the rewardShowing guard with showVideoTrigger. The view is created once, shown with
     * the current slideCount, and the feed is hidden while the circle progress starts. Both
     * listener outcomes call hideShortVideo, and only the close path also advances the slide
     * counter.
     */
    public final void showVideoTimeShort() {
        if (rewardShowing) return;
        rewardShowing = true;
        if (videoTimeShortView == null) {
            // 创建视频分享，获得金币的提示
            videoTimeShortView = new TimeShortVideoView(getActivity(), pageIndex);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, // 宽度
                    RelativeLayout.LayoutParams.MATCH_PARENT // 高度
            );
            videoTimeContainer.addView(videoTimeShortView, layoutParams);
        }
        // 设置监听
        videoTimeShortView.setVideoTimeShortListener(new TimeShortVideoView.VideoTimeShortListener() {
            @Override
            public void onAdClosed() {
                // 隐藏切换页面
                hideShortVideo();
                // 更新上滑提示
                updateSlidePrompt();
            }

            @Override
            public void onSlideUpConfirmed() {
                // 隐藏切换页面
                hideShortVideo();
            }
        });
        videoTimeShortView.showPrompt(slideCount);
        // 显示视频分享
        videoTimeShortView.setVisibility(View.VISIBLE);
        if (videoTimeContainer != null) {
            videoTimeContainer.setVisibility(View.VISIBLE);
        }
        // 隐藏视频分享
        setFragmentHidden(true);
        redPacketView.startCircleProgress();
        // 更新横幅广告显示状态
        updateBannerVisibility(rewardShowing);
    }

    public void startSlideAnimation() {
        // The fly animation is scheduled on mainHandler and calls resetSlidePrompt when done,
        // which reloads slideCount from the config.
        RedPacketAnimator.startFlyAnimation(mainLayout, slidePromptLayout, redPacketView, 5, 1500L, 100L, mainHandler, new Runnable() {
            @Override
            public void run() {
                resetSlidePrompt();
            }
        });
    }

    public final void resetTimer() {
        if (redPacketView != null) {
            redPacketView.finishCircleProgress();
        }
    }

    /**
     * The first call only loads and sets fragmentCreated. Later calls reload only when the feed
     * fragment's view is missing or detached from the window, for example after the container was
     * rebuilt.
     */
    public final void checkFragmentAndReload() {
        if (fragmentCreated) {
            // 视频Fragment仍在窗口上时无需重新加载
            if (drawWidget != null && drawFragment != null && drawFragment.getView() != null && drawFragment.getView().isAttachedToWindow()) {
                return;
            }
            // 重新加载数据
            prepareReload();
            reloadRewardData();
        } else {
            // 首次刷新时
            reloadRewardData();
            // 首次创建时，状态更新，让第二次触发刷新生效
            fragmentCreated = true;
        }
    }

    /**
     * Counts one slide down unless AdDataUtils.isSameValue reports the limit state. For example,
     * slideCount 3 becomes 2 and shows "上滑2次". When slideCount 1 becomes 0, the count reloads from
     * slideVideoNum (5 when that is negative), a reward update is requested, and the fly animation
     * is posted. A null rewardInfo throws and is swallowed, so nothing changes.
     */
    public final void updateSlidePrompt() {
        try {
            // 金币任务达到上限
            if (AdDataUtils.isSameValue(rewardInfo)) {
                ViewUtils.setTexts(promptNumText, promptText, "到达上限", "必得奖励");
            } else {
                slideCount--;
                // 滑动次数完成时，请求发放奖励
                if (slideCount <= 0) {
                    slideCount = rewardInfo.slideVideoNum < 0 ? 5 : rewardInfo.slideVideoNum;
                    ViewUtils.setTexts(promptNumText, promptText, "奖励", "发放中");
                    // 请求更新完成任务
                    requestRewardUpdate();
                    // 执行动效
                    mainLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            startSlideAnimation();
                        }
                    });

                } else {
                    // 切换上滑提示状态
                    ViewUtils.setTexts(promptNumText, promptText, "上滑" + slideCount + "次", "必得奖励");
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Restarts the counter at slideVideoNum and shows that number, or shows the limit text when
     * isSameValue holds. Like updateSlidePrompt, it does nothing if rewardInfo is null, because
     * the exception is swallowed.
     */
    public final void resetSlidePrompt() {
        try {
            // 金币任务达到上限
            if (AdDataUtils.isSameValue(rewardInfo)) {
                ViewUtils.setTexts(promptNumText, promptText, "到达上限", "必得奖励");
            } else {
                // 切换上滑提示状态
                slideCount = rewardInfo.slideVideoNum;
                ViewUtils.setTexts(promptNumText, promptText, "上滑" + rewardInfo.slideVideoNum + "次", "必得奖励");
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            removeFloatIcon();
            // 移除签到弹窗的回调
            SignDialogManager.getInstance().unregisterCallback(this.getClass().getName());
            // Drops pending animation steps so none run after the view is destroyed.
            mainHandler.removeCallbacksAndMessages(null);
            fragmentCreated = false;
            // Runs before the widget is released because setFragmentHidden does nothing once
            // drawWidget is null.
            setFragmentHidden(true);
            // 释放视频分享
            if (drawWidget != null) {
                drawWidget.destroy();
                drawWidget = null;
            }
            if (drawFragment != null) {
                drawFragment.onDestroy();
                drawFragment = null;
            }
            // Releases every overlay, dialog and controller this page created. The listeners are
            // detached before release so late callbacks cannot reach this fragment.
            if (bannerAdController != null) bannerAdController.destroy();
            // 释放视频分享，获得金币
            if (videoTriggerView != null) {
                videoTriggerView.setVideoTriggerListener(null);
                videoTriggerView.release();
            }
            videoTriggerView = null;
            // 释放视频分享，获得金币
            if (videoTimeShortView != null) {
                videoTimeShortView.setVideoTimeShortListener(null);
                videoTimeShortView.release();
            }
            videoTimeShortView = null;
            cancelAnimator();
            dismissPromptDialog();
            dismissExchangeDialog();
            // 释放组件
            if (recommendLayout != null) {
                recommendLayout.release();
            }
            recommendLayout = null;
            if (videoAdController != null) videoAdController.release();
            if (recommendController != null) {
                recommendController.release();
            }
            recommendController = null;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle calls are passed to the child feed fragment only when the base class reports
        // the view as ready.
        if (isViewReady() && drawWidget != null) {
            if (drawFragment != null) {
                drawFragment.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewReady()) {
            if (drawFragment != null) {
                drawFragment.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isViewReady() && drawWidget != null) {
            if (drawFragment != null) {
                drawFragment.onStop();
            }
        }
    }

    @Override
    public void onViewCreate(View view, Bundle bundle) {
        super.onViewCreate(view, bundle);
        // Inflated without a parent and then added to contentLayout. bindViews and
        // registerListeners must follow in this order because both read views from mainLayout.
        mainLayout = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.zb_short_video_main_fragment, null, false);
        contentLayout.addView(mainLayout);
        bindViews();
        registerListeners();
    }

    /**
     * Setting the field to null lets startRewardAnimator and resumeCountdown treat the animator as
     * not running.
     */
    public final void cancelAnimator() {
        if (promptAnimator != null) {
            promptAnimator.cancel();
            promptAnimator = null;
        }
    }

    public final void dismissExchangeDialog() {
        if (exchangeDialog == null) return;
        if (exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
        exchangeDialog = null;
    }

    /**
     * Posted to the same queue as loadData's add, so it removes an icon that is queued but not yet
     * added. It also clears the field so a later loadData can add the icon again.
     */
    public final void removeFloatIcon() {
        try {
            contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (redPacketIcon != null) {
                        redPacketIcon.stopAnimation();
                        redPacketIcon.setVisibility(View.GONE);
                        contentLayout.removeView(redPacketIcon);
                    }
                    redPacketIcon = null;
                }
            });
        } catch (Throwable ignore) {
        }
    }

    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Throwable ignore) {
        }
    }

    public void dismissPromptDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
    }

    /**
     * Both success paths and the failure path open the exchange dialog. Popup info is passed only
     * when its activity-pop check passes, and null is passed otherwise, which also closes the
     * loading dialog.
     */
    public final void fetchVideoInfo() {
        DataRequests.requestInfo(String.valueOf(2), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 popupInfo) {
                if (popupInfo != null && popupInfo.shouldShowActivityPop()) {
                    // 显示带活动的任务弹窗
                    showExchangeDialog(popupInfo);
                } else {
                    // 直接显示任务弹窗
                    showExchangeDialog(null);
                }
            }

            @Override
            public void fail(int code, String msg) {
                showExchangeDialog(null);
            }
        });
    }

    /**
     * 重置刷新状态标记，恢复横幅广告显示
     */
    public final void resetRefreshState() {
        // Undoes markRewardPending's banner hiding once, on the next video play.
        if (needsRefresh) {
            // 横幅广告显示
            updateBannerVisibility(false);
            needsRefresh = false;
        }
    }

    /**
     * 暂停倒计时功能
     */
    public final void pauseRewardTimer() {
        // Acts only for the first play after a resume, while paused is false and the timer runs,
        // so repeated plays do not reset the progress again.
        if (!paused && timerRunning) {
            if (redPacketView != null) {
                redPacketView.animatePromptVisibility(true);
                redPacketView.resetCircleProgress();
            }
        }
    }

    /**
     * 若金币弹窗正在显示，保持视频页隐藏
     */
    public final void dismissPromptIfShowing() {
        // While the coin dialog from showRewardDialog is up, a new play clears paused and hides
        // the feed again, keeping the dialog in front.
        if (paused && promptDialog != null && promptDialog.isShowing()) {
            paused = false;
            setFragmentHidden(true);
        }
    }

    /**
     * In the limit state from isSameValue the trigger overlay is used; otherwise the timed overlay
     * is shown.
     */
    public final void showVideoRewardView() {
        if (AdDataUtils.isSameValue(rewardInfo)) {
            showVideoTrigger();
        } else {
            showVideoTimeShort();
        }
    }

    /**
     * 每次翻页计数，按间隔触发奖励视图、弹窗或更新上滑提示
     */
    public final void onPageTick() {
        // Runs only from checkRewardTrigger, which has already checked that intervalEpisodes and
        // rewardTipNum are positive, so the modulo operations below cannot divide by zero.
        if (lastRewardTime == 0L) {
            return;
        }
        pageTickCount++;
        long count = pageTickCount;
        // A positive red-packet count overrides the interval rules. Otherwise the interval check
        // is tried first. For example, with intervalEpisodes 10 and rewardTipNum 3, ticks 3, 6 and
        // 9 show the popup, tick 10 shows the trigger, tick 30 also shows the trigger because that
        // check wins, and other ticks advance the slide counter.
        if (redPacketCount > 0) {
            showVideoRewardView();
        } else {
            if (count % rewardInfo.intervalEpisodes == 0L) {
                showVideoTrigger();
            } else if (count % rewardInfo.rewardTipNum == 0L) {
                showPopup();
            } else {
                updateSlidePrompt();
            }
        }
        // Every counted tick also loads a timed video ad, passing the new tick count.
        loadVideoAd("sv_60014", true);
    }
}
