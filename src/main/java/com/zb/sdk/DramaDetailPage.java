/*
 * Runs a short-drama detail screen inside an activity delegate. onAfterCreate inflates the layout
 * and calls setup, which binds the views, reads the current drama and the episode config, wires
 * the back button, loads the ad config and builds the DJX drama widget, whose fragment is added
 * into the container. Playback events from the widget pass through a ForwardingDramaListener,
 * which updates the episode label and the static playing flag, shows progress toasts, counts plays
 * toward interstitial ads and refreshes the recommendation popup. Unlocking starts in the unlock
 * listener, which keeps the SDK callback and pauses the page; the AdCallback set in onResume later
 * clicks the drama container or confirms the unlock. The feed, banner, draw and interstitial ads
 * share the ad container's visibility and the feedPending and detailPaused flags, and onDestroy
 * releases all of them.
 */
package com.zb.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXCustomView;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.view.RecommendRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DramaDetailPage extends ZbActivityDelegate {

    public static final String TAG = "al";

    /**
     * Id of the drama whose unlock flow started last; it is set in unlockFlowStart and used in
     * onReject to build the DJXDramaUnlockInfo passed to the stored callback.
     */
    public long dramaId;

    public FrameLayout container;
    public FrameLayout backButtonFrame;
    public FrameLayout bannerContainer;
    public TextView indexText;
    public TextView idText;
    public LinearLayout titleBar;
    public CardView adContainer;
    public RecommendRelativeLayout recommendLayout;

    /**
     * Also called directly from unlockFlowStart, so that starting an unlock runs the pause hook
     * and clears the playing flag.
     */
    public ForwardingDramaListener controller;

    public RelativeLayout rootLayout;

    /**
     * Created only after the widget fragment is added, so it stays null if widget creation fails;
     * restoreAds and pauseForUnlock check for null before switching it.
     */
    public FragmentSwitcher gallery;
    /**
     * Callback from the most recent unlockFlowStart; onReject confirms through it, or shows a
     * failure toast while it is still null.
     */
    public IDJXDramaUnlockListener.UnlockCallback unlockCallback;
    /**
     * Starts as the current drama's cover and is replaced by each play event's cover_image; it
     * reaches DrawFeedHolder only when the holder is first built.
     */
    public String coverImage;
    public IDJXWidget dramaWidget;
    public DJXDrama drama;

    /**
     * Defaults to 5 and is replaced by config.freeEpisodes in loadCurrentDrama; createWidget reads
     * it afterwards for the unlock mode, so the call order in setup matters.
     */
    public int unlockEpisode = 5;
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    /**
     * Persisted through Settings2 after each play and reset to 0 whenever it reaches a multiple of
     * intervalNum.
     */
    public int playCount = 0;
    /**
     * Read from Settings2 once setup has finished; it gives a single interstitial on the next
     * play, after which it is cleared both here and in Settings2.
     */
    public boolean showAdNext = false;
    public DrawFeedHolder drawAd;
    public List<Integer> drawAdPositions = new ArrayList<>();
    /**
     * Set when a draw ad attaches and hides the feed ad; the next play event uses it to bring the
     * feed ad back and then clears it.
     */
    public boolean feedPending = false;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Highest episode index that has shown the progress toast, so replaying an episode or
     * scrolling back does not show it again.
     */
    public int lastIndex;
    /**
     * Records that the recommend popup was hidden because a custom view became visible, so it is
     * brought back only in that case.
     */
    public boolean recommendShown = false;
    /**
     * True from pauseForUnlock until restoreAds; while it is set, onResume does not resume the
     * feed ad.
     */
    public boolean detailPaused = false;
    /**
     * Static, so every instance of this page shares it; play, continue and page change set it, and
     * pause clears it.
     */
    public static boolean playing;
    /**
     * Static timestamp of the last recommendation response, success or failure, used for the
     * 5-second throttle in loadRecommend.
     */
    public static long lastRecommendTime;

    /**
     * initViews has to run first because loadCurrentDrama writes to indexText, and
     * loadCurrentDrama has to run before createWidget because it sets unlockEpisode. An exception
     * silently skips every later step; if initViews throws, for example, no widget is created.
     */
    public final void setup() {
        try {
            initViews();
            loadCurrentDrama();
            bindBackClick();

            RemoteDataFacade.loadAdConfig();
            createWidget();

        } catch (Exception e2) {
            // 收敛 Exception
        }
    }

    public final void initViews() {
        titleBar = rootLayout.findViewById(R.id.zb_ll_drama_title_bar);

        // The top margin pushes the title bar below the status bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        lp.topMargin = statusBarHeight;
        titleBar.setLayoutParams(lp);

        container = rootLayout.findViewById(R.id.zb_fra_container);
        backButtonFrame = rootLayout.findViewById(R.id.zb_frame_back);
        indexText = rootLayout.findViewById(R.id.zb_tv_drama_index_text);
        idText = rootLayout.findViewById(R.id.zb_drama_detail_tv_id);

        String saved = AppConfigStore.getRegionCode();
        if (!StringUtils2.isEmpty(saved)) {
            idText.setText(saved);
        }

        adContainer = rootLayout.findViewById(R.id.zb_frame_ad_container);
        adContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        adContainer.setRadius(DisplayUtils.dipToPx(getActivity(), 8.0F));
        adContainer.setElevation(0.0F);

        // Posting queues the feed ad load on the view's message loop, so it runs after the card
        // has been styled and attached.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(getActivity(), adContainer, 130, null, "dj_3011");
            }
        });

        bannerContainer = rootLayout.findViewById(R.id.zb_frame_banner_container);

        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(getActivity(), bannerContainer, 100, "dj_2010");
            }
        });
    }

    public final void loadCurrentDrama() {
        try {
            // If there is no current drama the label keeps its layout text, and reportDramaPlay is
            // still called with a null drama.
            drama = DramaNavigator.getCurrentDrama();
            if (drama != null) {
                coverImage = drama.coverImage;
                indexText.setText("第" + drama.index + "集");
            }

            EpisodeConfig config = ConfigManager.getInstance().getStateStore();
            if (config != null) {
                unlockEpisode = config.freeEpisodes;
                // The free range is reported with type 0; freeEpisodes 3 gives "1,2,3", and
                // freeEpisodes 0 gives an empty string.
                String unlockEpisodes = joinRange(1, unlockEpisode);
                RemoteDataFacade.reportDramaPlay(drama, 0, unlockEpisodes);
            }

            recommendLayout = rootLayout.findViewById(R.id.zb_rl_recommend);
            loadRecommend();
        } catch (Exception e) {
            // 收敛 Exception
        }
    }

    public final void bindBackClick() {
        backButtonFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat click shows a toast and leaves the page open.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                // Clears the registry before finishing, the same way onBackPressed does.
                ActionRegistry.getInstance().clear();
                DramaDetailPage.this.getActivity().finish();
            }
        });
    }

    public final void createWidget() {
        try {
            // The wrapper gets the value of unlockEpisode as it is at this moment; later changes
            // to the field do not reach it.
            final DramaUnlockListenerWrapper unlockListener = new DramaUnlockListenerWrapper(unlockEpisode, new IDJXDramaUnlockListener() {
                @Override
                public void unlockFlowStart(DJXDrama drama, IDJXDramaUnlockListener.UnlockCallback unlockCallback, Map<String, ?> map) {
                    DramaDetailPage.this.unlockCallback = unlockCallback;
                    dramaId = drama.id;

                    indexText.setVisibility(View.GONE);
                    // The label is hidden and playback is marked paused before pauseForUnlock
                    // swaps the gallery to its default view.
                    controller.onDJXVideoPause(null);

                    pauseForUnlock();
                }

                @Override
                public void unlockFlowEnd(DJXDrama drama, IDJXDramaUnlockListener.UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {

                    // Reports only when the unlock succeeded, meaning a null error status; at
                    // index 4 with unlockEpisodes 3 the range is "4,5,6", and with no config it is
                    // just "4".
                    if (unlockErrorStatus == null) {
                        indexText.setVisibility(View.VISIBLE);
                        EpisodeConfig config = ConfigManager.getInstance().getStateStore();
                        if (config != null) {

                            int unlockEp = config.unlockEpisodes;
                            int currentIndex = dramaWidget.getCurrentDramaIndex();
                            String value = joinRange(currentIndex, currentIndex + unlockEp - 1);
                            RemoteDataFacade.reportDramaPlay(drama, 1, value);
                        } else {
                            int currentDrama = dramaWidget.getCurrentDramaIndex();
                            String s = joinRange(currentDrama, currentDrama);
                            RemoteDataFacade.reportDramaPlay(drama, 1, s);
                        }
                    }
                }

                @Override
                public void showCustomAd(DJXDrama drama, final IDJXDramaUnlockListener.CustomAdCallback callback) {
                    if (callback != null) {
                        callback.onShow("");
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onRewardVerify(new DJXRewardAdResult(true, null));
                            }
                        }
                    }, 500L);
                }
            });

            controller = new ForwardingDramaListener(new IDJXDramaListener() {
                @Override
                public void onDJXVideoPause(Map<String, Object> map) {
                    super.onDJXVideoPause(map);
                    playing = false;
                }

                @Override
                public void onDJXVideoPlay(Map<String, Object> map) {
                    super.onDJXVideoPlay(map);
                    playing = true;
                    try {
                        // A missing index key throws while unboxing; the catch below then also
                        // skips the feed refresh, the play count and the recommendation for that
                        // event.
                        String cover = (String) map.get("cover_image");
                        if (!StringUtils2.isEmpty(cover)) {
                            coverImage = cover;
                        }
                        int index = (Integer) map.get("index");
                        indexText.setText("第" + index + "集");
                        EpisodeConfig config = ConfigManager.getInstance().getStateStore();
                        // The toast needs a non-zero status and a gear above 1.
                        if (config != null && config.status != 0 && config.gear > 1) {
                            int interval = config.processTipIntervalEpisodes;

                            // With interval 4 the period is 5, so the toast shows at episodes 5,
                            // 10 and 15, and only when the index is above lastIndex.
                            int per = interval + 1;
                            int current = index;
                            if (interval > 0 && current % per == 0 && current > lastIndex) {
                                lastIndex = index;
                                showUnlockDialog(config);
                            }
                        }

                        // Runs on every play event, in this order: bring back the feed ad, count
                        // toward an interstitial, then refresh the recommendation.
                        refreshFeedAd();
                        countPlayAd();
                        loadRecommend();
                    } catch (Exception e) {
                        // 收敛 Exception
                    }
                }

                @Override
                public void onDJXVideoContinue(Map<String, Object> map) {
                    super.onDJXVideoContinue(map);
                    playing = true;
                }

                @Override
                public void onDJXVideoOver(Map<String, Object> videoInfo) {
                    super.onDJXVideoOver(videoInfo);
                }

                @Override
                public void onDJXPageChange(int index, Map<String, Object> map) {
                    super.onDJXPageChange(index, map);
                    playing = true;
                }

                @Override
                public void onDramaSwitch(Map<String, Object> map) {
                    super.onDramaSwitch(map);
                }

                @Override
                public void onDramaGalleryShow(Map<String, Object> map) {
                    super.onDramaGalleryShow(map);
                }

                @Override
                public void onDramaGalleryClick(Map<String, Object> map) {
                    super.onDramaGalleryClick(map);
                }

            }) {
                @Override
                public void onCustomViewAttached(View view) {
                    // Attaching a custom view opens the drama gallery.
                    if (dramaWidget != null) {
                        dramaWidget.openDramaGallery();
                    }
                }

                @Override
                public void onCustomViewRemoved() {
                    hideDramaWidget();
                }

                @Override
                public void onCustomViewVisibilityChanged(boolean visible) {
                    // The visibility values 0 and 8 are VISIBLE and GONE; the popup is hidden
                    // while a custom view is visible and shown again only if this code hid it.
                    if (visible) {
                        if (recommendLayout != null) {
                            if (recommendLayout.getVisibility() == 0) {
                                recommendShown = true;
                                recommendLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (recommendLayout != null) {
                            if (recommendLayout.getVisibility() == 8 && recommendShown) {
                                recommendLayout.setVisibility(View.VISIBLE);
                                recommendShown = false;
                            }
                        }
                    }
                }

                @Override
                public void onCustomViewReady() {
                    showDramaWidget();
                }
            };

            // Uses MODE_SPECIFIC with unlockEpisode, infinite scroll, a 7 dp bottom offset and
            // most of the built-in UI hidden, because this page draws its own title bar.
            DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, unlockEpisode, unlockListener)
                    .infiniteScrollEnabled(true)
                    .listener(controller)
                    .hideBottomInfo(true)
                    .setBottomOffset(DisplayUtils.dipToPx(getActivity(), 7.0F))
                    .hideMore(true)
                    .hideRewardDialog(true)
                    .hideTopInfo(true)
                    .hideBack(true, null)
                    .hideLikeButton(true)
                    .hideFavorButton(true)
                    .adCustomProvider(new IDJXDramaAdCustomProvider() {
                        @Override
                        public IDJXCustomView getDetailAdDrawView() {
                            DrawFeedHolder view = null;
                            try {
                                EpisodeConfig config = ConfigManager.getInstance().getStateStore();
                                if (config != null) {
                                    if (config.intervalEpisodes == 0) {
                                        return null;
                                    }

                                    if (drawAd == null) {
                                        drawAd = new DrawFeedHolder(DramaDetailPage.this.getActivity(), coverImage);
                                        drawAd.setAttachedListener(new DrawFeedHolder.AttachedListener() {
                                            @Override
                                            public void onAttachedToWindow() {
                                                if (feedAd != null) {
                                                    feedAd.hide();
                                                }
                                                adContainer.setVisibility(View.GONE);
                                                feedPending = true;
                                            }
                                        });
                                    } else {
                                        drawAd.loadFeedAd();
                                    }
                                }
                                view = drawAd;
                            } catch (Exception e) {
                                // 收敛 Exception
                            }
                            return view;
                        }

                        @Override
                        public View getDetailAdBannerView() {
                            return super.getDetailAdBannerView();
                        }

                        @Override
                        public List<Integer> getDetailDrawAdPositions() {
                            EpisodeConfig config = ConfigManager.getInstance().getStateStore();
                            if (config != null) {
                                int frequency = config.intervalEpisodes;
                                if (frequency == 0) {
                                    return null;
                                }

                                for (int i = 0; i < drama.total; i++) {
                                    if (i != 0 && i % frequency == 0) {
                                        drawAdPositions.add(i);
                                    }
                                }
                            }

                            return drawAdPositions;
                        }

                        @Override
                        public View getDrawBoxAdBannerView() {
                            return super.getDrawBoxAdBannerView();
                        }
                    }).adListener(null);

            // Reads the current drama again; if there is none, id 0 and index 0 are passed to the
            // widget.
            drama = DramaNavigator.getCurrentDrama();
            int index = 0;
            long dramaId = 0L;
            if (drama != null) {
                index = drama.index;
                dramaId = drama.id;
            }
            DJXWidgetDramaDetailParams args = DJXWidgetDramaDetailParams.obtain(dramaId, index, config);

            // The saved duration is multiplied by 1000 for currentDuration and is passed only when
            // it is positive.
            if (DramaNavigator.getPlayDuration() > 0) {
                args.currentDuration(DramaNavigator.getPlayDuration() * 1000);
            }

            dramaWidget = DJXSdk.factory().createDramaDetail(args);
            if (dramaWidget != null) {
                Fragment fragment = dramaWidget.getFragment();
                FragmentActivity activity = (FragmentActivity) getActivity();

                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state; the FragmentSwitcher then manages the same container.
                activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
                gallery = new FragmentSwitcher(activity.getSupportFragmentManager(), container);
            }
        } catch (Exception e) {
            // 收敛 Exception
        }
    }

    public final void loadRecommend() {
        // Throttled by the last response time, not the request time; a call 3 s after the previous
        // response returns at once.
        if (System.currentTimeMillis() - lastRecommendTime < 5000L) {
            return;
        }
        // A popup with showEnabled false stops all requests.
        if (recommendLayout != null && !recommendLayout.showEnabled) {
            return;
        }

        DataRequests.requestInfo(String.valueOf(5), new ResultCallback2<AppInfo3>() {

            @Override
            public void onSuccess(AppInfo3 appInfo) {
                try {
                    lastRecommendTime = System.currentTimeMillis();
                    if (recommendLayout != null) {
                        if (appInfo != null && appInfo.shouldShowSpherePop()) {
                            recommendLayout.setVisibility(View.VISIBLE);
                            recommendLayout.setRecommendInfo(appInfo);

                            // If the app is already installed the popup gets the open-style
                            // background; if not, installRecommend picks the background from the
                            // download state.
                            if (PackageUtils.isInstalled(getActivity(), appInfo.placementId)) {
                                if (recommendLayout != null) {
                                    recommendLayout.setIsDownLoad(false);
                                    recommendLayout.setBg(R.drawable.zb_pop_recommend_im);
                                }

                            } else {
                                installRecommend();
                            }
                        } else {
                            recommendLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // 收敛 Exception
                }

            }

            @Override
            public void fail(int errno, String errmsg) {
                // A failure also stamps the time, so retries wait out the same 5-second throttle.
                lastRecommendTime = System.currentTimeMillis();
                if (recommendLayout != null) {
                    recommendLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void showUnlockDialog(EpisodeConfig config) {
        DramaToast toast = new DramaToast(getActivity(), config);
        toast.show();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        // Inflated with no parent and set as the content view before setup, because every setup
        // step looks up views in rootLayout.
        rootLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_drama_detail_activity, null, false);
        getActivity().setContentView(rootLayout);

        setup();

        // Read after setup, so plays that happen before this line use the field defaults.
        showAdNext = Settings2.isEnabled();
        playCount = Settings2.getState();
    }

    /**
     * Comma-joined inclusive range: joinRange(2, 4) gives "2,4" with a 3 between, that is "2,3,4";
     * when start is greater than end the loop never runs and the result is empty.
     */
    public final String joinRange(int start, int end) {
        StringBuilder result = new StringBuilder();
        for (int i = start; i <= end; i++) {
            result.append(i);
            if (i != end) {
                result.append(",");
            }
        }
        return result.toString();
    }

    /**
     * Looks up the SDK's container view by its resource name inside the widget fragment and clicks
     * it in code; this is used when the unlock prompt is accepted.
     */
    public final void clickDramaContainer() {
        View fragmentView = dramaWidget.getFragment().getView();
        if (fragmentView != null) {
            int id = ResourceIdUtil.getIdentifier2(activity, "djx_drama_container");
            View container = fragmentView.findViewById(id);
            if (container != null) {
                container.performClick();
            }
        }
    }

    /**
     * Undoes pauseForUnlock: the gallery goes back to its first view, the feed ad resumes, the ad
     * card is shown and detailPaused is cleared.
     */
    public void restoreAds() {
        if (gallery != null) {
            gallery.showFirst();
        }
        if (feedAd != null) {
            feedAd.resumeAd();
        }
        adContainer.setVisibility(View.VISIBLE);
        detailPaused = false;
    }

    public final void refreshFeedAd() {
        // Acts only when a draw ad hid the card; the flag is cleared on every call, so it takes
        // effect once per attach.
        if (adContainer.getVisibility() == View.GONE && feedPending) {
            if (feedAd != null) {
                feedAd.resumeAd();
                adContainer.setVisibility(View.VISIBLE);
            }
        }
        feedPending = false;
    }

    /**
     * With intervalNum 3, plays 1 and 2 do nothing and play 3 shows an interstitial and resets the
     * count to 0. The showAdNext interstitial is separate and can show on the same play. The
     * widget is hidden while an ad shows and shown again when it closes.
     */
    public final void countPlayAd() {
        playCount++;
        Settings2.setState(playCount);
        TimingConfig config = AdContext.getInstance().getLoadListener();
        if (config != null && config.intervalNum > 0) {
            int interval = config.intervalNum;
            int reminder = playCount % interval;
            if (playCount % interval == 0) {
                InterstitialAdManager2.showInterstitialWithCallback(getActivity(), "dj_4011", new AdListenerAdapter() {
                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        showDramaWidget();
                    }

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        hideDramaWidget();
                    }
                });
                playCount = 0;
                Settings2.setState(0);
            }
        }

        if (showAdNext) {
            InterstitialAdManager2.showInterstitialWithCallback(getActivity(), "dj_4011", new AdListenerAdapter() {
                @Override
                public void onAdClose() {
                    super.onAdClose();
                    showDramaWidget();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    hideDramaWidget();
                }
            });
            showAdNext = false;
            Settings2.setEnabled(false);
        }
    }

    /**
     * restoreAds runs first to put everything back to a known state; the card is then hidden, the
     * feed ad paused and the gallery switched to its default view, and detailPaused ends up true.
     */
    public void pauseForUnlock() {
        restoreAds();
        adContainer.setVisibility(View.GONE);
        detailPaused = true;
        if (feedAd != null) {
            feedAd.hide();
        }
        if (gallery != null) {
            gallery.showDefault();
        }
    }

    /**
     * Calls onHiddenChanged directly on the widget fragment, so it is told it is visible again
     * without a fragment transaction.
     */
    public final void showDramaWidget() {
        if (dramaWidget != null) {
            dramaWidget.getFragment().onHiddenChanged(false);
        }
    }

    public final void hideDramaWidget() {
        if (dramaWidget != null) {
            dramaWidget.getFragment().onHiddenChanged(true);
        }
    }

    public final void installRecommend() {
        // Returns at once if the activity is no longer valid.
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        AppInfo3 info = SdkInitializer2.getInstance().getSecondaryAd();
        if (info != null) {
            // If the secondary ad is not yet downloaded it is reported through the throttled
            // reporter; if it is, the popup switches to the install-now background.
            if (!DownloadHelper.isDownloaded(activity, info)) {
                ReportHelper.reportWithThrottle(info);
            } else {
                if (recommendLayout != null) {
                    recommendLayout.setIsDownLoad(true);
                    recommendLayout.setBg(R.drawable.zb_pop_recommend_install_now);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does not resume the feed ad while an unlock pause is active.
        if (!detailPaused) {
            if (feedAd != null) {
                feedAd.resumeAd();
            }
        }

        // The callback is installed again on every resume, so it always refers to this page's
        // unlock state.
        CurrentSdkHolder.setCurrent(new AdCallback() {
            @Override
            public void onAccept() {
                clickDramaContainer();
            }

            @Override
            public void onReject() {
                if (unlockCallback != null) {
                    EpisodeConfig config = ConfigManager.getInstance().getStateStore();
                    DJXDramaUnlockInfo unlockInfo;
                    if (config != null) {
                        // Confirms config.unlockEpisodes episodes through the ad method, or 1
                        // episode when there is no config; the ads are restored whether or not a
                        // callback was stored.
                        unlockInfo = new DJXDramaUnlockInfo(dramaId, config.unlockEpisodes, DJXDramaUnlockMethod.METHOD_AD, false, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
                    } else {
                        unlockInfo = new DJXDramaUnlockInfo(dramaId, 1, DJXDramaUnlockMethod.METHOD_AD, false, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
                    }
                    unlockCallback.onConfirm(unlockInfo);
                } else {
                    ToastUtil.show2("解锁失败");
                }
                restoreAds();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Clears the registry like the back button does and returns false.
        ActionRegistry.getInstance().clear();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removing all handler callbacks drops a pending reward verification from
            // showCustomAd; each resource is nulled after it is released.
            handler.removeCallbacksAndMessages(null);
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;

            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = null;

            if (dramaWidget != null) {
                dramaWidget.destroy();
            }
            dramaWidget = null;

            if (drawAd != null) {
                drawAd.onDestroy();
            }
            drawAd = null;
        } catch (Exception e) {
            // 收敛 Exception
        }
    }
}
