package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The red-packet group (content style 20) as an express view: the task list with the user's
 * earnings, loaded when it is created and again on resume. A red packet of the group is opened
 * through a reward ad: its callbacks (RewardVideoCallback, RedPacketCallback, GiftCallback) reach
 * the group through the static calls below, which show the packet dialog and close the progress
 * dialog shown while an ad or a request runs.
 */
public class RedPacketView extends ExpressViewContainer {

    public final int type;
    public RewardView rewardView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadingDialog countdownDialog;
    public RewardAdController fallbackRewardAd;
    public boolean rewardPending;
    public boolean envelopeSent;

    public RedPacketView(Context context, int type) {
        super(context);
        this.type = type;
        if (context instanceof Activity) {
            rewardView = new RewardView((Activity) context, type);
            addView(rewardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            load();
        }
    }

    public final void load() {
        PageLoader.loadPage(new PageLoader.Callback() {
            @Override
            public void onLoadFinished() {
                if (rewardView != null) {
                    rewardView.bindList(SdkInitializer2.getInstance().getConfigList());
                    TaskData data = SdkInitializer2.getInstance().getUpdateInfo();
                    if (data != null) {
                        rewardView.bindStats(data);
                    }
                }
            }

            @Override
            public void onLoadFinished(int status) {
                if (rewardView != null) {
                    rewardView.onStatus(status);
                }
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        load();
    }

    /**
     * Plays the reward ad that opens a packet; rewardType tells RewardVideoCallback what follows
     * (1 request a packet, 2 claim the packet and show its detail, 3 request the sender's packet).
     */
    public final void showRewardAd(Activity activity, int rewardType) {
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        dismissCountdownDialog();
        countdownDialog = new LoadingDialog(activity, 10L);
        countdownDialog.show();
        if (fallbackRewardAd != null) {
            fallbackRewardAd.destroy();
        }
        rewardPending = false;
        fallbackRewardAd = new RewardAdController(2040, new RewardVideoCallback(this, rewardType, activity));
        fallbackRewardAd.showAdWithPosId(activity, "2040");
    }

    public final void dismissCountdownDialog() {
        if (countdownDialog != null && countdownDialog.isShowing()) {
            countdownDialog.dismiss();
        }
        countdownDialog = null;
    }

    /** The packet dialog: opening it plays the reward ad of the given type. */
    public final void showRedPacketDialog(final Activity activity, RewardConfig config, RewardInfo3 sender, final int rewardType, AppInfo3 info) {
        dismissCountdownDialog();
        if (ActivityTracker.isActivityInvalid(activity) || config == null) {
            return;
        }
        final RedPacketDialog dialog = new RedPacketDialog(activity, sender, config, info);
        dialog.setListener(new RedPacketDialog.RedPacketListener() {
            @Override
            public void onOpenClick() {
                dialog.dismiss();
                showRewardAd(activity, rewardType);
            }

            @Override
            public void onCloseClick() {
            }
        });
        dialog.show();
    }

    public static Handler getHandler(RedPacketView view) {
        return view.handler;
    }

    public static void callShowRedPacketDialog(RedPacketView view, Activity activity, RewardConfig config, RewardInfo3 sender, int rewardType, AppInfo3 info) {
        view.showRedPacketDialog(activity, config, sender, rewardType, info);
    }

    /** A sender's packet, shown on the group's page and claimed like any other. */
    public static void callShowRewardDialog(RedPacketView view, RewardInfo3 sender, RewardConfig config, AppInfo3 info) {
        view.showRedPacketDialog(view.getActivity(), config, sender, 2, info);
    }

    public static void callDismissCountdownDialog(RedPacketView view) {
        view.dismissCountdownDialog();
    }

    public static boolean isRewardPending(RedPacketView view) {
        return view.rewardPending;
    }

    public static void setRewardPending(RedPacketView view, boolean pending) {
        view.rewardPending = pending;
    }

    public static boolean isEnvelopeSent(RedPacketView view) {
        return view.envelopeSent;
    }

    public static void setEnvelopeSent(RedPacketView view, boolean sent) {
        view.envelopeSent = sent;
    }

    public static RewardAdController getFallbackRewardAd(RedPacketView view) {
        return view.fallbackRewardAd;
    }

    /** After the ad of type 1: the packet is requested, then shown (RedPacketCallback). */
    public static void callRequestAdForActivity(RedPacketView view, Activity activity) {
        AdRequests.requestRewardConfig(new RedPacketCallback(view, activity));
    }

    /** After the ad of type 3: the sender's packet is requested, then shown (GiftCallback). */
    public static void callRequestEnvelopeClaim(RedPacketView view) {
        AdRequests.requestRewardConfig(new GiftCallback(view, SdkManager.getInstance().getConfig()));
    }
}
