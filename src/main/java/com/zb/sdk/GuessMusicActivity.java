/*
 * Runs a music-guessing page: it inflates its own layout, loads task progress from the server, and
 * shows the game fragment once the first load succeeds. Each answer leads to a result dialog, a
 * rewarded video or an animation, and those flows end in refreshAfterTask, which reloads progress
 * and moves to the next song. Progress text, the bar and the amount labels are redrawn from the
 * TaskInfo4 stored in AdContext on each load. finished and currentAmount are shared across
 * callbacks: finished records whether the current rewarded video paid out, and currentAmount is
 * the baseline subtracted from server progress to get the amount shown in the answer panel.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solvenex.ad.HNAdSdk;
import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.plugin.guessmusic.fragment.GuessMusicFragment;
import com.zb.sdk.view.RecommendRelativeLayout;
import java.math.BigDecimal;
import org.json.JSONObject;
/**
 * 猜歌页面
 */
public class GuessMusicActivity extends ZbActivityDelegate {


    /**
     * Asset paths for the full-screen animation that playAnimation loads into contentView before
     * each run.
     */
    private static final String LOTTIE_DATE_PATH = "zb_117/data.json";
    private static final String LOTTIE_IMAGE_ASSETS_DIR = "zb_117/images";

    /**
     * Animation view created in initView; it stays hidden except while playAnimation runs and
     * hides itself again when the animation ends.
     */
    public LottieView contentView;
    public RelativeLayout contentLayout;
    public CardView cardView;
    public ImageView backgroundImage;
    public RelativeLayout loadingLayout;
    public RelativeLayout errorLayout;
    public ProgressDialog loadingDialog;
    public RightAnswerPanel rewardDialog;
    public LinearLayout container;
    /**
     * Created on the first showContent(true); later calls reuse it through resetAndLoad instead of
     * adding another fragment.
     */
    public GuessMusicFragment guessMusicFragment;
    /**
     * 是否已获得激励奖励
     * */
    public boolean finished = false;
    /**
     * 已记录的完成进度
     * */
    public double currentAmount = 0D;

    /**
     * The layout is inflated with no parent and then set as the content view, so container is the
     * root, and every view lookup in initView searches it.
     */
    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        container = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_guess_music_content, null, false);
        getActivity().setContentView(container);
        init();
    }

    /**
     * Views are bound before the request starts, because the load callbacks write to rootLayout,
     * coverImage and the progress views.
     */
    public final void init() {
        initView();

        refreshData();

        InterstitialAdManager2.showInterstitial(getActivity(), "cg_1400");
    }


    /**
     * Reports the back press to the show listener, when one is registered, before closing the
     * page.
     */
    @Override
    public boolean onBackPressed() {
        if (getConfig() != null) {
            getConfig().onShow("cg_1414");
        }
        closePage();
        return false;
    }

    /**
     * Compares the stored total against currentAmount, cut to two decimals. Example: total 12.345
     * and current 10.5 give 1.845, cut to 1.84, so true; total 10.504 and current 10.5 give 0.004,
     * cut to 0.00, so false. The provider must already be set and its completeProgress must parse,
     * or this throws.
     */
    public final boolean hasRemainingBalance() {
        double totalAmount = Double.parseDouble(AdContext.getInstance().getAdProvider().completeProgress);
        // Building each BigDecimal from Double.toString keeps the short decimal text, so 0.1 is
        // taken as 0.1 rather than as its full binary expansion.
        BigDecimal decimalTotal = new BigDecimal(Double.toString(totalAmount));
        BigDecimal decimalCurrent = new BigDecimal(Double.toString(currentAmount));
        BigDecimal remaining = decimalTotal.subtract(decimalCurrent).setScale(2, BigDecimal.ROUND_DOWN);
        boolean hasRemaining = remaining.compareTo(BigDecimal.ZERO) > 0;
        remaining.doubleValue();
        return hasRemaining;
    }

    /**
     * The parent teardown runs first. The answer panel, the reward controller, the banner helper
     * and the feed ad are then each released and set to null. Any exception is swallowed, so a
     * failing release skips the ones after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (rewardDialog != null) {
                rewardDialog.dismiss();
            }
            rewardDialog = null;
            if (this.adView2 != null) {
                this.adView2.destroy();
            }
            this.adView2 = null;
            if (this.helper != null) {
                this.helper.destroy();
            }
            this.helper = null;
            if (adView != null) {
                adView.destroy();
            }
            adView = null;
        } catch (Exception e) {
        }
    }

    /**
     * Notifies the listener dispatcher before finishing the activity, so listeners hear of the
     * close while the activity still exists.
     */
    public final void closePage() {
        ListenerDispatcher.getInstance().notifyDefault();
        getActivity().finish();
    }

    /**
     * Posts the close to the main thread, so callers on any thread can request it.
     */
    public final void closeDelayed() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                closePage(GuessMusicActivity.this);
            }
        });
    }

    public HeaderView exitView;


    public RecommendRelativeLayout recommendLayout;
    public ImageView coverImage;


    /**
     * Looks up the secondary recommended app. If it is not downloaded yet, the view is reported;
     * if it is, the recommend layout switches to its install-now state.
     */
    public final void checkRecommendInstall() {


        try {
            // Returns early when the activity is gone, so no view or report work runs for a dead
            // page.
            if (ActivityTracker.isActivityInvalid(activity)) return;

            AppInfo3 info = SdkInitializer2.getInstance().getSecondaryAd();
            if (info != null) {
                if (!DownloadHelper.isDownloaded(activity,info)) {
                    ReportHelper.reportWithThrottle(info);
                } else if (recommendLayout != null) {
                    recommendLayout.setIsDownLoad(true);
                    recommendLayout.setBg(R.drawable.zb_pop_recommend_install_now);
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * adView2 must already exist, from loadRewardAd, because its ad id is read before the request.
     * The game is shown on success and on failure alike.
     */
    public final void loadConfig() {
        ContentLoader.requestAdIds(this.adView2.getAdId(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                GuessMusicActivity.getAdapter(GuessMusicActivity.this).getAdId();
                try {
                    GuessMusicActivity.callShowContent(GuessMusicActivity.this, true);
                } catch (Exception e) {
                }
            }

            @Override
            public void fail(int code, String msg) {
                try {
                    GuessMusicActivity.callShowContent(GuessMusicActivity.this, true);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Progress area views. rootLayout holds the bar and its labels and is hidden when the server
     * reports status 3. loaded records whether a first load has already shown the game.
     */
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;
    public TextView statusText;
    public boolean loaded;
    public TextView percentText, phraseOne, elapsedText, midPercent, halfText, endLabel, fullPercent;
    public FrameLayout adContainer;
    public FeedAdView adView;
    public BannerAdLoader2 helper;
    public RewardAdController adView2;

    /**
     * Binds every view from container, adds the header and the retry handler, then shows the
     * loading layout until the first load answers.
     */
    public final void initView() {
        contentView = new LottieView(getActivity());
        // The animation view starts hidden and is placed in its own container, so it can play over
        // the page without taking layout space.
        contentView.setVisibility(View.GONE);
        ((ViewGroup) container.findViewById(R.id.zb_lottie_container)).addView(contentView);
        contentLayout = container.findViewById(R.id.zb_content_layout);
        cardView = container.findViewById(R.id.zb_card_view);
        backgroundImage = container.findViewById(R.id.zb_background_image);
        loadingLayout = container.findViewById(R.id.zb_loading_layout);
        errorLayout = container.findViewById(R.id.zb_error_layout);
        coverImage = container.findViewById(R.id.zb_cover_image);
        rootLayout = container.findViewById(R.id.zb_progress_layout);
        progressBar = container.findViewById(R.id.zb_progress_bar);
        percentText = container.findViewById(R.id.zb_percent_text);
        statusText = container.findViewById(R.id.zb_status_text);
        phraseOne = container.findViewById(R.id.zb_phrase_one);
        elapsedText = container.findViewById(R.id.zb_elapsed_text);
        midPercent = container.findViewById(R.id.zb_mid_percent);
        halfText = container.findViewById(R.id.zb_half_text);
        endLabel = container.findViewById(R.id.zb_end_label);
        fullPercent = container.findViewById(R.id.zb_full_percent);
        adContainer = container.findViewById(R.id.zb_ad_container);
        // The header goes into the zb_rel_header view inside container and is added once, guarded
        // by exitView.
        addExitView(getActivity(), 1, container);
        // The error layout retries the first load.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        // The loading state is applied only after all fields are bound, because showReadyState
        // sets the visibility of several of them.
        showReadyState();
        checkRecommendInstall();
    }

    /**
     * The next song, when the page holds the game.
     */
    public final void playNext() {
        if (guessMusicFragment != null) {
            guessMusicFragment.autoScrollNext();
        }
    }

    /**
     * Starts a non-refresh load, so a success only redraws progress and can show the game, without
     * opening the reward flow.
     */
    public final void refreshData() {
        try {
            loadGuessData(false);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a tip and stops when the availability gate is closed. Otherwise it repeats the first
     * load, whose success calls setLoaded and so shows or reloads the game.
     */
    public final void retryLoad() {
        if (!AvailabilityGate.isAvailable()) {
            ToastUtil.show2(TipMessages.unavailableTip());
            return;
        }
        try {
            loadGuessData(false);
        } catch (Exception e) {
        }
    }

    /**
     * dismissLoading runs first and clears the field, so each call replaces any open loading
     * dialog with a new one.
     */
    public final void showLoading() {
        try {
            dismissLoading();
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(getActivity(), 10L);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The field is cleared after dismissing, which lets showLoading create a new dialog next time.
     */
    public final void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads the domain config and task progress. isRefresh false is the plain load used at start,
     * on retry and after dialogs; true comes from a granted reward and also runs handleReward. On
     * success the result becomes the shared provider before anything reads it.
     */
    public final void loadGuessData(final boolean isRefresh) {
        ContentLoader.requestDomainConfig(new RequestCallback<TaskInfo4>() {

            @Override
            public void onSuccess(TaskInfo4 result) {
                // Stops when the activity was closed while the request ran, so no view is touched
                // on a finished page.
                if (ActivityTracker.isActivityInvalid(getActivity())) return;
                if (result == null) {
                    showErrorState();
                    return;
                }
                // Only a non-refresh load can mark the page loaded and reveal the game. A refresh
                // after a reward leaves the game state as it is.
                if (!isRefresh) {
                    GuessMusicActivity.setLoaded(GuessMusicActivity.this, true);
                }
                // Stored before handleReward runs, because hasRemainingBalance and
                // dispatchRewardType read the provider rather than this result.
                AdContext.getInstance().setAdProvider(result);
                double completed = Double.parseDouble(result.completeProgress);

                // The amount gained since the last recorded baseline, in two-decimal text.
                // Example: completed 12.345 with currentAmount 10.5 gives the text 1.845,
                // formatted to 1.84.
                String key = formatPercent(String.valueOf(completed - currentAmount));

                // Statuses 1 and 2 show the progress area and pick the reward type. Status 3 hides
                // it and shows the cover instead. Any other value leaves the views unchanged.
                int improveStatus = result.improveStatus;
                if (improveStatus == 1) {
                    getRootLayout(GuessMusicActivity.this).setVisibility(View.VISIBLE);
                    getCoverImage(GuessMusicActivity.this).setVisibility(View.GONE);
                    refreshProgress(result);
                    if (isRefresh) {
                        handleReward( 1, completed, key);
                    }
                } else if (improveStatus == 2) {
                    getRootLayout(GuessMusicActivity.this).setVisibility(View.VISIBLE);
                    getCoverImage(GuessMusicActivity.this).setVisibility(View.GONE);
                    refreshProgress(result);

                    if (isRefresh) {
                        handleReward( 2, completed, key);
                    }
                } else if (improveStatus == 3) {
                    // INVISIBLE rather than GONE keeps the progress area's space, so the cover can
                    // appear without moving the rest of the layout.
                    getRootLayout(GuessMusicActivity.this).setVisibility(View.INVISIBLE);
                    getCoverImage(GuessMusicActivity.this).setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void fail(int code, String msg) {
                // A failed first load shows the error layout with its retry. A failed refresh
                // keeps the game and only shows the cover.
                if (!isRefresh) {
                    showErrorState();
                } else {
                    getCoverImage(GuessMusicActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Decides whether the answer panel appears before the typed reward dialog. Exceptions are
     * swallowed, so a bad key or a missing provider ends the flow with no dialog.
     */
    public final void handleReward(final int type, final double completed, final String key) {
        try {
            if (ActivityTracker.isActivityInvalid(getActivity())) return;
            // All four must hold. Progress changed, progress is positive, the remaining amount is
            // positive after two-decimal truncation, and the key is positive. Example: completed
            // 10.504 with baseline 10.5 gives the key 0.00, so the panel is skipped.
            if ((currentAmount != completed) &&
                    (completed > 0 )
                    && hasRemainingBalance() &&
                    (Double.parseDouble(key) > 0)) {
                // The panel shows the key amount, and closing it through onFinished continues to
                // the same dispatch used when the panel is skipped.
                rewardDialog = new RightAnswerPanel((FragmentActivity) getActivity());
                rewardDialog.setListener(new RightAnswerPanel.RightAnswerListener() {
                    @Override
                    public void onFinished() {

                        try {
                            dispatchRewardType(type, completed);
                        } catch (Exception e) {
                        }
                    }
                });
                rewardDialog.show(key);
            } else {
                // Without a panel, the typed dialog follows at once.
                dispatchRewardType(type, completed);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 1 opens the progress dialog when progress is positive. Type 2 reads the shared provider
     * and opens either the lottery dialog or the prize dialog. Any other type does nothing.
     */
    public final void dispatchRewardType(final int type, double completed) throws Exception {
        if (type == 1) {
            if (completed > 0) {
                // The content loader is reset before the app info is fetched for the progress
                // dialog.
                ContentLoader.reset();

                fetchAndNotify(new RecommendCallback() {
                    @Override
                    public void onLoaded(AppInfo3 info) {
                        try {

                            final GuessMusicProgressDialog dialog = new GuessMusicProgressDialog(getActivity(), info);
                            dialog.setListener(new GuessMusicProgressDialog.OnActionListener() {
                                @Override
                                public void onAction(int type) {
                                    try {
                                        dialog.dismiss();
                                        GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
                                        // The interstitial after the progress dialog depends on
                                        // the button type, 1 or 2, and only shows when the dialog
                                        // helper allows one.
                                        if (DialogHelper.canShowDialog(getActivity())) {
                                            if (type == 1) {
                                                InterstitialAdManager2.showInterstitial(getActivity(), "cg_1408");
                                            } else if (type == 2) {
                                                InterstitialAdManager2.showInterstitial(getActivity(), "cg_1409");
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                            dialog.show();

                        } catch (Exception e) {
                        }
                    }
                });

            }

        } else if (type == 2) {

            // Read from the shared provider rather than from the argument, so it reflects the last
            // successful load.
            TaskInfo4 data = AdContext.getInstance().getAdProvider();
            if (data == null) {
                DialogFactory.showNoticeDialog(getActivity());
                return;
            }
            // An isSubsidy value of 1 leads to the lottery dialog, labelled with the first two
            // entries of the amount array.
            if (data.isSubsidy == 1) {
                try {
                    final String[] amounts = data.getAmountArray();
                    fetchAndNotify(new RecommendCallback() {

                        @Override
                        public void onLoaded(AppInfo3 info) {
                            showLotteryDialog(amounts, info);
                        }
                    });

                } catch (Exception e) {
                }

            } else {
                // Progress whose trimmed text is exactly 100 requests the prize, and so does any
                // positive progress. Zero or negative progress opens nothing.
                if (TextUtils.equals(MoneyFormatter.trimDecimal(data.completeProgress), "100")) {
                    requestPrize();
                } else {
                    if (Double.parseDouble(data.completeProgress) > 0) {
                        requestPrize();
                    }
                }

            }
        }
    }

    /**
     * Checks the availability gate first. A closed gate shows the error layout whatever the flag
     * is.
     */
    public final void showContent(boolean flag) {
        if (!AvailabilityGate.isAvailable()) {
            showErrorState();
            return;
        }

        // true reveals the game area and places or reloads the fragment. false goes back to the
        // loading layout.
        if (flag) {
            try {
                contentLayout.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                backgroundImage.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                // The first show creates the fragment with a listener bound to this page and puts
                // it in cardView. commitAllowingStateLoss lets the commit go through even after
                // the activity state has been saved.
                if (guessMusicFragment == null) {
                    guessMusicFragment = new GuessMusicFragment();
                    guessMusicFragment.setListener(new GuessMusicListener(this));
                    ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(cardView.getId(), guessMusicFragment).commitAllowingStateLoss();
                } else {
                    guessMusicFragment.resetAndLoad();
                }
            } catch (Exception e) {
            }
        } else {
            showReadyState();
        }
    }

    public final void pauseMusic() {
        if (guessMusicFragment != null) {
            guessMusicFragment.pauseMusic();
        }
    }

    /**
     * 显示加载中布局，并记录广告 SDK 的初始化状态
     */
    public final void showReadyState() {
        try {
            contentLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            coverImage.setVisibility(View.GONE);
            // Records, under guessData, whether the ad state checker and the two imported SDKs
            // report ready, under the keys ready, tt and hn.
            JSONObject guessData = new JSONObject();
            boolean isReady = AdStateChecker.getInstance().isReady();
            guessData.put("ready", isReady);
            guessData.put("tt", TTAdSdk.isSdkReady());
            guessData.put("hn", HNAdSdk.INSTANCE.isInitSuccess());
            DebugInfo.putParam("guessData", guessData);
        } catch (Exception e) {
        }
    }

    /**
     * 数据获取失败：显示错误布局
     */
    public final void showErrorState() {
        try {
            contentLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Adds the exit header only once, while exitView is null. Its click reports to the show
     * listener and closes the page, and any throwable from that is swallowed.
     */
    public final void addExitView(Context context, int type, ViewGroup container) {
        try {
            if (exitView == null) {
                exitView = new HeaderView(context,type,30);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The top margin clears the status bar plus 10dp, so the header sits below the
                // system bar in a full-screen layout.
                lp.topMargin = DisplayUtils.getStatusBarHeight(context) + DisplayUtils.dipToPx(context, 10);
                lp.bottomMargin = DisplayUtils.dipToPx(context, 10);
                RelativeLayout parent = container.findViewById(R.id.zb_rel_header);
                parent.addView(exitView, lp);
                exitView.setExitListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (getConfig() != null) {
                                getConfig().onShow("cg_1401");
                            }
                            closePage();
                        } catch (Throwable tr) {

                        }

                    }
                });

            }
        } catch (Exception e) {
        }
    }

    /**
     * Positions the percent labels along the bar and centres the amount labels. It is run through
     * post from showRecord, so measured widths are usually available.
     */
    public final void layoutLabels(TaskInfo4 data) {
        int progress = data.taskProgress;


        int width = progressBar.getWidth();
        // Before layout the bar reports width 0, so the screen width minus 59dp stands in as its
        // expected width.
        if (width <= 0) {
            width = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dipToPx(getActivity(), 59));
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) phraseOne.getLayoutParams();

        // The start label's left margin is its share of the bar, minus 19dp. Example: width 1000px
        // and taskProgress 40 give 400px minus 19dp.
        int ll = (int) ((double) progress / 100 * (double) width);
        int px = ll - DisplayUtils.dipToPx(getActivity(), 19);
        lp.leftMargin = px;
        phraseOne.setLayoutParams(lp);


        // An unmeasured label is sized from its text with its own paint, so centring still works
        // before the first layout.
        float textWidth1 = elapsedText.getWidth();
        if (textWidth1 <= 0) {
            textWidth1 = elapsedText.getPaint().measureText(elapsedText.getText().toString());
        }
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) elapsedText.getLayoutParams();
        // The margin is 19dp less half the text width, so the label's centre falls 19dp from the
        // edge its margin is measured from.
        lp1.leftMargin = (int) (DisplayUtils.dipToPx(getActivity(), 19) - (textWidth1 / 2));
        elapsedText.setLayoutParams(lp1);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) midPercent.getLayoutParams();
        // The midpoint between the start percent and 100, using integer division. Example: 40
        // gives 70 and 41 gives 41 + 29 = 70, which matches the text showRecord writes.
        int ll2 = (int) ((double) (progress + (100 - progress) / 2) / 100 * (double) width);
        lp2.leftMargin = ll2 - DisplayUtils.dipToPx(getActivity(), 19);
        midPercent.setLayoutParams(lp2);

        float textWidth2 = halfText.getWidth();
        if (textWidth2 <= 0) {
            textWidth2 = halfText.getPaint().measureText(halfText.getText().toString());
        }
        RelativeLayout.LayoutParams l23 = (RelativeLayout.LayoutParams) halfText.getLayoutParams();
        l23.leftMargin = (int) (DisplayUtils.dipToPx(getActivity(), 19) - (textWidth2 / 2));
        halfText.setLayoutParams(l23);

        float textWidth3 = endLabel.getWidth();
        if (textWidth3 <= 0) {
            textWidth3 = endLabel.getPaint().measureText(endLabel.getText().toString());
        }
        RelativeLayout.LayoutParams l24 = (RelativeLayout.LayoutParams) endLabel.getLayoutParams();
        l24.leftMargin = (int) (DisplayUtils.dipToPx(getActivity(), 19) - (textWidth3 / 2));
        endLabel.setLayoutParams(l24);
    }

    public final void updateProgressText(TaskInfo4 data) {
        if (data != null) {
            // Anything at or above 100 reads as 100%. Otherwise the text is cut to two decimals,
            // so 45.678 shows as 45.67%.
            if (Double.parseDouble(data.completeProgress) >= 100.0) {
                percentText.setText("100%");
            } else {
                String s1 = formatPercent(data.completeProgress);
                percentText.setText(s1 + "%");
            }
        }
    }

    /**
     * 将进度格式化为保留两位小数的文本
     * */
    public final String formatPercent(String percent){
        // Truncates to two decimals and prints whole values with .00. Example: 7 becomes 7.00,
        // 12.3456 becomes 12.34, and 12.5 prints as 12.5, because only whole values get padded.
        String formattedPercent = "";
        // Throws NumberFormatException on text that is not a number. Callers pass server text or a
        // Double.toString result.
        float amount= new BigDecimal(percent).setScale(2,BigDecimal.ROUND_DOWN).floatValue();
        // A zero difference from the rounded value means the amount is whole, so it is printed as
        // a long plus .00 and not as 7.0.
        if(Math.round(amount) - amount==0)
            formattedPercent = (long)amount+".00";
        else
            formattedPercent = String.valueOf(amount);

        return formattedPercent;
    }

    /**
     * Redraws the bar, the percent text and the thumb from completeProgress, a percentage. The bar
     * is driven in hundredths of a percent, so 12.34 sets 1234.
     */
    public final void refreshProgress(TaskInfo4 data) {

        if (data != null) {
            double d = Double.parseDouble(data.completeProgress);
            // The cast truncates. Example: 3.456 gives 345.
            int progress = (int) (100 * d);
            if (d > 0) {
                updateProgressText(data);
                moveProgressThumb(d);
                progressBar.setProgress(progress);
                showRecord(data);
                // Positive progress below 5 is raised to 500 on the bar, so a small value still
                // shows a visible fill, while the text keeps the real figure.
                if(d<5){
                    progressBar.setProgress(500);
                }
            } else {
                progressBar.setProgress(0);
                updateProgressText(data);

                showRecord(data);

            }
        }
    }

    /**
     * 设置进度按钮的位置随着进度移动
     *
     * @param progress the progress
     */
    public final void moveProgressThumb(final double progress) {
        // Posted to the bar so its width is measured before the thumb label is placed.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getStatusText(GuessMusicActivity.this).getLayoutParams();
                int width = getProgressBar(GuessMusicActivity.this).getWidth();
                // The margin is the filled width plus 20dp minus 27dp, so the label starts 7dp
                // left of the fill end. Example: width 1000px at 25 gives 250px minus 7dp.
                lp.leftMargin = (int) (width * (progress / 100D)) + DisplayUtils.dipToPx(GuessMusicActivity.this.getActivity(), 20) - DisplayUtils.dipToPx(GuessMusicActivity.this.getActivity(), 27);
                getStatusText(GuessMusicActivity.this).setLayoutParams(lp);
            }
        });
    }


    /**
     * Fetches the app info and then opens the prize dialog with it, which may be null.
     */
    public final void requestPrize() {
        fetchAndNotify(new RecommendCallback() {
            @Override
            public void onLoaded(AppInfo3 info) {
                showPrizeDialog(info);
            }
        });
    }

    public final void fetchAndNotify(final RecommendCallback callback) {
        // Always calls back, passing null on failure. Every RecommendCallback and the dialogs it
        // opens must accept a null AppInfo3.
        DataRequests.requestInfo(String.valueOf(1), new RequestCallback<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 result) {
                callback.onLoaded(result);
            }

            @Override
            public void fail(int code, String msg) {
                callback.onLoaded(null);
            }
        });
    }

    /**
     * Closes the loading dialog opened after the answer and shows the fail dialog. Its button
     * plays the animation with type 2 and the button type, then refreshes and moves on.
     */
    public final void showRedeemDialog(AppInfo3 info) {
        dismissLoading();
        final GuessFailDialog dialog = new GuessFailDialog(getActivity(), info);
        dialog.setClickListener(new GuessFailDialog.ClickListener() {
            @Override
            public void onButtonClick(int type) {
                try {
                    dialog.dismiss();
                    playAnimation(2, type);
                    GuessMusicActivity.prepareRefresh(GuessMusicActivity.this);
                    GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * The action button plays the animation with type 3 and then refreshes. The watch button
     * starts a new rewarded video, whose close decides the next step.
     */
    public final void showPrizeDialog(AppInfo3 info) {
        final PrizeDialog dialog = new PrizeDialog(getActivity(), info);
        dialog.setListener(new PrizeDialog.OnActionListener() {
            @Override
            public void onAction(int type) {
                dialog.dismiss();
                playAnimation(3, type);
                GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
            }

            // The dialog is dismissed before the video starts, so it is not left under the ad.
            @Override
            public void onWatchVideo() {
                dialog.dismiss();
                GuessMusicActivity.requestRewardAd(GuessMusicActivity.this);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.canShowDialog(GuessMusicActivity.this.getActivity());
            }
        });
        dialog.show();
    }

    /**
     * amounts must hold at least two entries, joined with the currency unit as the dialog's reward
     * text. Reward clicks refresh and pick an interstitial by type; start task opens a rewarded
     * video.
     */
    public final void showLotteryDialog(String[] amounts, AppInfo3 info) {
        final GuessMusicTaskDialog dialog = new GuessMusicTaskDialog(getActivity(), amounts[0] + amounts[1] + MoneyFormatter.getCurrencyUnit(), info);
        dialog.setListener(new GuessMusicTaskDialog.Listener() {
            @Override
            public void onRewardClick(int type) {
                dialog.dismiss();
                GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
                if (type == 1) {
                    InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1407");
                } else if (type == 2) {
                    InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1406");
                }
            }

            @Override
            public void onStartTask() {
                dialog.dismiss();
                GuessMusicActivity.requestRewardAd(GuessMusicActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * Any earlier controller is destroyed first, so one reward video is tracked at a time.
     */
    public final void loadRewardAd() {
        if (adView2 != null) {
            adView2.destroy();
        }
        // finished is reset before the ad shows, so a reward from an earlier video cannot count
        // for this one.
        finished = false;
        adView2 = new RewardAdController(2040, new OnRewardCallback() {

            // On close, a granted reward reloads progress with the reward flow. Without a reward,
            // a tip shows, the animation runs with a start type that opens no interstitial, and
            // the page refreshes.
            public void onAdClose() {
                super.onAdClose();
                if (GuessMusicActivity.isFinished(GuessMusicActivity.this)) {
                    GuessMusicActivity.getAdapter(GuessMusicActivity.this).getAdId();
                    GuessMusicActivity.onRewardGranted(GuessMusicActivity.this);
                } else {
                    ToastUtil.show2(TipMessages.rewardNotGrantedTip());
                    playAnimation(0,0);
                    GuessMusicActivity.prepareRefresh(GuessMusicActivity.this);
                    GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
                }
            }

            // A failed show still refreshes and plays the next song, so the player is not left
            // stuck on the answered song.
            public void onAdShowFail() {
                super.onAdShowFail();
                try {
                    GuessMusicActivity.refreshAfterTask(GuessMusicActivity.this);
                } catch (Exception e) {
                }
            }

            // Sets finished, which onAdClose reads when the video closes.
            public void onRewardVideo() {
                super.onRewardVideo();
                GuessMusicActivity.setRewardGranted(GuessMusicActivity.this, true);
            }
        });
        // The ad is shown right after the controller is built, with its own position id.
        this.adView2.showAdWithPosId(this.getActivity(), "cg_1020");
    }


    /**
     * Written from the reward callback and read by onAdClose through isFinished.
     */
    public static boolean setRewardGranted(GuessMusicActivity activity, boolean granted) {
        activity.finished = granted;
        return granted;
    }

    public static BannerAdLoader2 setNativeAd(GuessMusicActivity activity, BannerAdLoader2 helper) {
        activity.helper = helper;
        return helper;
    }

    public static void refreshProgress(GuessMusicActivity activity, TaskInfo4 data) {
        activity.refreshProgress(data);
    }

    public static void layoutLabels(GuessMusicActivity activity, TaskInfo4 data) {
        activity.layoutLabels(data);
    }

    public static void handleReward(GuessMusicActivity activity, int type, double completed, String key) {
        activity.handleReward(type, completed, key);
    }

    public static void showPrizeDialog(GuessMusicActivity activity, AppInfo3 info) {
        activity.showPrizeDialog(info);
    }

    public static void playAnimation(GuessMusicActivity activity, int typeStart, int typeEnd) {
        activity.playAnimation(typeStart, typeEnd);
    }

    public static void fetchAndNotify(GuessMusicActivity activity, RecommendCallback callback) {
        activity.fetchAndNotify(callback);
    }

    public static void showRedeemDialog(GuessMusicActivity activity, AppInfo3 info) {
        activity.showRedeemDialog(info);
    }

    public static void dispatchRewardType(GuessMusicActivity activity, int type, double completed) throws Exception {
        activity.dispatchRewardType(type, completed);
    }

    public static void showLotteryDialog(GuessMusicActivity activity, String[] amounts, AppInfo3 info) {
        activity.showLotteryDialog(amounts, info);
    }

    /**
     * Sets the baseline that loadGuessData subtracts from server progress when it works out the
     * panel amount.
     */
    public static double setCurrentAmount(GuessMusicActivity activity, double amount) {
        activity.currentAmount = amount;
        return amount;
    }

    public static FrameLayout getAdContainer(GuessMusicActivity activity) {
        return activity.adContainer;
    }

    public static ShowListener getConfig(GuessMusicActivity activity) {
        return activity.getConfig();
    }

    public static void closePage(GuessMusicActivity activity) {
        activity.closePage();
    }

    public static void showErrorState(GuessMusicActivity activity) {
        activity.showErrorState();
    }

    public static double getCurrentAmount(GuessMusicActivity activity) {
        return activity.currentAmount;
    }

    /**
     * The first load that succeeds shows the game.
     */
    public static boolean setLoaded(GuessMusicActivity activity, boolean loaded) {
        // first is true only when moving from not loaded to loaded. If the gate is closed, loaded
        // stays false while first is still true, so showContent shows the error layout and the
        // next success tries again.
        boolean first = loaded && !activity.loaded;
        activity.loaded = loaded && (activity.loaded || AvailabilityGate.isAvailable());
        if (first) {
            activity.showContent(true);
        }
        return loaded;
    }

    public static RewardAdController getAdapter(GuessMusicActivity activity) {
        return activity.adView2;
    }

    public static RelativeLayout getRootLayout(GuessMusicActivity activity) {
        return activity.rootLayout;
    }

    public static TextView getStatusText(GuessMusicActivity activity) {
        return activity.statusText;
    }

    public static LottieView getPlayer(GuessMusicActivity activity) {
        return activity.contentView;
    }

    /**
     * No song could be loaded: the error layout offers a retry, whose first load shows the game
     * again.
     */
    public static void resumeGuessing(GuessMusicActivity activity) {
        // Clearing loaded lets the next successful first load go through setLoaded again and show
        // the game.
        activity.loaded = false;
        activity.showErrorState();
    }

    /**
     * An answer was given: the song stops and a loading dialog stands until its result dialog.
     */
    public static void resetState(GuessMusicActivity activity) {
        // Music stops before the loading dialog, so the song doesn't keep playing under it.
        activity.pauseMusic();
        activity.showLoading();
    }

    public static void prepareDialog(GuessMusicActivity activity) {
        activity.dismissLoading();
    }

    /**
     * A correct answer goes to a rewarded video, and its close decides between the reward flow and
     * a plain refresh.
     */
    public static void onAnswerCorrect(GuessMusicActivity activity) {
        activity.loadRewardAd();
    }

    public static void requestRewardAd(GuessMusicActivity activity) {
        activity.loadRewardAd();
    }

    /**
     * The reward is on the server: the progress is reloaded and its reward flow runs.
     */
    public static void onRewardGranted(GuessMusicActivity activity) {
        // isRefresh true is the one path into handleReward, so it only runs after a granted
        // reward.
        activity.loadGuessData(true);
    }

    /**
     * Dismissing or skipping the answer does no reward work; it just reloads and moves to the next
     * song.
     */
    public static void onAnswerDismissed(GuessMusicActivity activity) {
        refreshAfterTask(activity);
    }

    public static void onAnswerSkipped(GuessMusicActivity activity) {
        refreshAfterTask(activity);
    }

    public static void prepareRefresh(GuessMusicActivity activity) {
        activity.dismissLoading();
    }

    /**
     * After a result dialog: the progress is reloaded without the reward flow, and the next song plays.
     */
    public static void refreshAfterTask(GuessMusicActivity activity) {
        activity.loadGuessData(false);
        activity.playNext();
    }


    /**
     * Plays the page animation once, over the page, and on its end shows an interstitial picked
     * from the two types. Start 1 uses one id whatever typeEnd is; starts 2 and 3 pick by typeEnd
     * 1 or 2; other combinations, such as 0 and 0, show none.
     */
    public final void playAnimation(final int typeStart, final int typeEnd) {
        contentView.setImageAssetsFolder(LOTTIE_IMAGE_ASSETS_DIR);
        contentView.setAnimation(LOTTIE_DATE_PATH);
        contentView.setRepeatCount(0);
        contentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentView.setVisibility(View.VISIBLE);
        // Any running animation is cancelled before the new listener is added, so that cancel is
        // never delivered to the new listener.
        contentView.cancelAnimation();
        // Each listener removes itself on cancel or end, so repeated calls don't stack listeners
        // on the view.
        contentView.addAnimatorListener(new AnimatorListenerAdapter() {
            public void onAnimationCancel(Animator animation) {
                animation.removeListener(this);
            }

            // The view is hidden first. The interstitial only shows when the dialog helper allows
            // one.
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                getPlayer(GuessMusicActivity.this).setVisibility(View.GONE);
                if (DialogHelper.canShowDialog(GuessMusicActivity.this.getActivity())) {

                    if (typeStart == 1) {
                        InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1405");
                    } else if (typeStart == 2) {
                        if (typeEnd == 1) {
                            InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1412");
                        } else if (typeEnd == 2) {
                            InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1413");
                        }
                    } else if (typeStart == 3) {
                        if (typeEnd == 1) {
                            InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1410");
                        } else if (typeEnd == 2) {
                            InterstitialAdManager2.showInterstitial(GuessMusicActivity.this.getActivity(), "cg_1411");
                        }
                    }
                }
            }
        });
        contentView.playAnimation();
    }

    /**
     * Continuation for fetchAndNotify. Each implementation opens the dialog that follows the
     * fetched app info.
     */
    public interface RecommendCallback {
        void onLoaded(AppInfo3 info);
    }
    public long[] timestamps = null;

    public static RecommendRelativeLayout getRecommendLayout(GuessMusicActivity activity) {
        return activity.recommendLayout;
    }

    public static RelativeLayout getContentLayout(GuessMusicActivity activity) {
        return activity.contentLayout;
    }

    public static ImageView getCoverImage(GuessMusicActivity activity) {
        return activity.coverImage;
    }

    public static void callLoadRewardAd(GuessMusicActivity activity) {
        activity.loadRewardAd();
    }

    public static void callInitViews(GuessMusicActivity activity) {
        activity.initView();
    }

    public static void callShowRecommend(GuessMusicActivity activity) {
        activity.checkRecommendInstall();
    }

    public static void callHideLoading(GuessMusicActivity activity) {
        activity.dismissLoading();
    }

    public static void callShowLoading(GuessMusicActivity activity) {
        activity.showLoading();
    }

    public static void callLoadTaskInfo(GuessMusicActivity activity) {
        activity.refreshData();
    }

    public static void callShowError(GuessMusicActivity activity) {
        activity.showErrorState();
    }

    public static void callFetchData(GuessMusicActivity activity) {
        activity.fetchData();
    }

    public static boolean isFinished(GuessMusicActivity activity) {
        return activity.finished;
    }

    public static LottieView getContentView(GuessMusicActivity activity) {
        return activity.contentView;
    }

    public static void callPlayNext(GuessMusicActivity activity) {
        activity.playNext();
    }

    public static TextView getPercentText(GuessMusicActivity activity) {
        return activity.percentText;
    }

    public static RightAnswerPanel getRewardDialog(GuessMusicActivity activity) {
        return activity.rewardDialog;
    }

    public static ProgressBar getProgressBar(GuessMusicActivity activity) {
        return activity.progressBar;
    }

    public static HeaderView getExitView(GuessMusicActivity activity) {
        return activity.exitView;
    }

    public static void callShowContent(GuessMusicActivity activity, boolean show) {
        activity.showContent(show);
    }


    /**
     * Writes the amount labels and percent labels, shows them, then posts layoutLabels to place
     * them. Any parse or format error is swallowed, leaving the labels as they were.
     */
    public final void showRecord(TaskInfo4 info) {
        if (info != null) {
            try {
                // 格式化三个金额
                String[] achievedPrice = MoneyFormatter.formatBalance(info.taskAmount);
                // The middle label is half the highest amount. Example: 10 gives 5.0, which is
                // formatted like the other two amounts.
                double singleAmount = Double.parseDouble(info.taskHighestAmount) / 2;
                String[] taskHalfPrice = MoneyFormatter.formatBalance(String.valueOf(singleAmount));
                String[] taskPrice = MoneyFormatter.formatBalance(info.taskHighestAmount);

                // 设置金额文字
                elapsedText.setText(achievedPrice[0] + achievedPrice[1] + MoneyFormatter.getCurrencyUnit());
                halfText.setText(taskHalfPrice[0] + taskHalfPrice[1] + MoneyFormatter.getCurrencyUnit());
                endLabel.setText(taskPrice[0] + taskPrice[1] + MoneyFormatter.getCurrencyUnit());

                // 显示所有文本和百分比
                phraseOne.setVisibility(View.VISIBLE);
                midPercent.setVisibility(View.VISIBLE);
                fullPercent.setVisibility(View.VISIBLE);
                elapsedText.setVisibility(View.VISIBLE);
                halfText.setVisibility(View.VISIBLE);
                endLabel.setVisibility(View.VISIBLE);

                // 动态计算百分比
                int startPercent = info.taskProgress;
                phraseOne.setText(startPercent + "%");
                // Same midpoint as layoutLabels uses for placement. Example: 40 gives 70%.
                int midVal = startPercent + (100 - startPercent) / 2;
                midPercent.setText(midVal + "%");
                fullPercent.setText("100%");

                // Placement waits for a layout pass, so the labels' new text has been measured
                // before it is centred.
                contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutLabels(GuessMusicActivity.this, info);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * May return null; callers here check for null before reporting.
     */
    public final ShowListener getConfig() {
        return CallbackHolder.getListener();
    }


    /**
     * A successful request puts the page back in its loading layout through showContent(false). A
     * failure is ignored and the views stay unchanged.
     */
    public final void fetchData() {
        ContentLoader.requestData(new RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    showContent(false);

                } catch (Exception e) {
                }
            }


            @Override
            public void fail(int errorCode, String errorMsg) {
            }
        });
    }
}
