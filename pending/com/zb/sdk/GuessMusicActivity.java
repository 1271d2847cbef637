package com.zb.sdk;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.zb.sdk.plugin.guessmusic.fragment.GuessMusicFragment;
import com.zb.sdk.view.RecommendRelativeLayout;

public class GuessMusicActivity extends ZbActivityDelegate {
    public ImageView coverImage;
    public RecommendRelativeLayout recommendLayout;
    public FeedAdManager adView;
    public RewardAdController adView2;
    public LinearLayout container;
    public GuessMusicFragment guessMusicFragment;
    public BannerAdManager helper;
    public RightAnswerPanel rewardDialog;
    public HeaderView exitView;
    public AnimationView contentView;
    public QuestionController questionController;
    public TextView phraseOne;
    public TextView midPercent;
    public TextView fullPercent;
    public TextView elapsedText;
    public TextView halfText;
    public TextView endLabel;
    public ProgressBar progressBar;
    public TextView percentText;
    public RelativeLayout contentLayout;
    public CardView cardView;
    public ImageView backgroundImage;
    public RelativeLayout loadingLayout;
    public RelativeLayout errorLayout;
    public FrameLayout adContainer;
    public double currentAmount = 0.0;
    public boolean finished = false;
    public long[] timestamps = null;

    /**
     * These static helpers take the activity explicitly and forward to its members, so code
     * holding only an activity reference can read its views or trigger its steps.
     */
    public static RecommendRelativeLayout getRecommendLayout(GuessMusicActivity activity) {
        return activity.recommendLayout;
    }

    public static void callUpdateRewardState(GuessMusicActivity activity) {
        activity.updateRewardState();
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
        activity.initViews();
    }

    public static void callShowRecommend(GuessMusicActivity activity) {
        activity.showRecommend();
    }

    public static void callHideLoading(GuessMusicActivity activity) {
        activity.hideLoading();
    }

    public static void callShowLoading(GuessMusicActivity activity) {
        activity.showLoading();
    }

    public static void callLoadTaskInfo(GuessMusicActivity activity) {
        activity.loadTaskInfo();
    }

    public static void callShowError(GuessMusicActivity activity) {
        activity.showError();
    }

    public static void callFetchData(GuessMusicActivity activity) {
        activity.fetchData();
    }

    public static boolean isFinished(GuessMusicActivity activity) {
        return activity.finished;
    }

    public static AnimationView getContentView(GuessMusicActivity activity) {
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

    public static String callResolveString(GuessMusicActivity activity, String key) {
        return activity.resolveString(key);
    }

    public static void callShowContent(GuessMusicActivity activity, boolean show) {
        activity.showContent(show);
    }

    public static void callUpdateResult(GuessMusicActivity activity, boolean result) {
        activity.updateResult(result);
    }

    /**
     * A null info leaves every label unchanged.
     */
    public final void showRecord(TaskInfo4 info) {
        if (info != null) {
            // Any failure leaves the labels partly updated, because texts and visibility are set
            // one after another before the catch.
            try {
                // 格式化三个金额
                String[] achievedPrice = MoneyFormatter.formatBalance(info.taskAmount);
                // The highest amount is parsed as a double and halved for the midpoint label, e.g.
                // "3.00" gives 1.5. A non-numeric value throws here and the outer catch skips the
                // rest of the method.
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
                // Integer division puts the middle mark halfway between the current progress and
                // 100, rounding down. For example, 30 gives 30 + 35 = 65, and 45 gives 45 + 27 =
                // 72.
                int midVal = startPercent + (100 - startPercent) / 2;
                midPercent.setText(midVal + "%");
                fullPercent.setText("100%");

                // Posting to contentLayout defers label placement until the layout has been
                // through a pass, so measured positions are available.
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


    public final ShowListener getConfig() {
        return CallbackHolder.getListener();
    }


    public final void fetchData() {
        ContentLoader.requestContent(new RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The response body is not read. A success only calls showContent(false).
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
