/*
 * Runs a reward-dialog loop around a rewarded video. loadAd fetches task progress;
 * requestAdAndShow then fetches a second AppInfo3 and calls showDialog, which opens a
 * RewardDialog3. Confirming plays the video through showRewardAd. When the video closes after a
 * reward was credited, loadAdInfo sends an AdRequest carrying the ad id, stores the returned user
 * info and calls requestAdAndShow again with pos 2, so the dialog can reappear repeatedly. The
 * rewarded flag, the current ad and loadingDialog are shared by these steps. The static helpers at
 * the end only forward to the instance members.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.DialogInterface;

import com.zb.sdk.ads.callback.OnRewardCallback;

public class AdController {

    /**
     * The Rewarded.
     */
    public boolean rewarded;

    /**
     * The Listener.
     */
    public AdStateListener listener;

    /**
     * The Ad.
     */
    public RewardAdController ad;

    /**
     * 设置广告状态监听.
     *
     * @param listener AdStateListener
     */
    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    /**
     * Load ad.
     *
     * @param popupInfo the popup info
     */
    public void loadAd(final Activity activity, final AppInfo3 popupInfo) {
        // Both branches call onFinished before anything else, so the listener hears that the
        // progress request ended even when no dialog follows. A null progress is handled like a
        // failure and shows the load-failed toast. A non-null one opens the dialog with pos 1.
        AdRequests.loadTaskProgress(new ResultCallback2<TaskProgress>() {

            @Override
            public void onSuccess(TaskProgress progress) {
                if (listener != null) {
                    listener.onFinished();
                }
                if (progress != null) {
                    requestAdAndShow(activity, 1, popupInfo);
                } else {
                    ToastUtil.show2(StringTable.getLoadFailedText());
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (listener != null) {
                    listener.onFinished();
                }
                ToastUtil.show2(StringTable.getLoadFailedText());
            }
        });
    }

    /**
     * Request ad and show.
     *
     * @param pos       the pos
     * @param popupInfo the popup info
     */
    public final void requestAdAndShow(final Activity activity, final int pos, final AppInfo3 popupInfo) {
        // The dialog is shown even if this request fails, with null passed in place of the second
        // AppInfo3.
        DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {

            @Override
            public void onSuccess(AppInfo3 popupInfo2) {
                showDialog(activity, pos, popupInfo, popupInfo2);
            }

            @Override
            public void fail(int code, String msg) {
                showDialog(activity, pos, popupInfo, null);
            }
        });
    }

    /**
     * Show dialog.
     *
     * @param pos       the pos
     * @param popupInfo the popup info
     * @param popupInfo2    the popup info2
     */
    public final void showDialog(Activity activity, final int pos, final AppInfo3 popupInfo, AppInfo3 popupInfo2) {
        // Closes the spinner that onAdClose opened, whether this call follows a successful or a
        // failed second request.
        dismissLoading();
        // Returning here skips attaching the dismiss listener, so onDismissed is never sent for
        // this attempt.
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        final Activity activityX = activity;
        // popupInfo must not be null, and its tag must be a TaskProgress or null, or the cast
        // throws. popupInfo2 may be null when the extra request failed.
        final RewardDialog3 dialog2 = DialogFactory.createDialog(activity, pos, popupInfo2, (TaskProgress) popupInfo.tag);
        dialog2.setListener(new RewardDialog3.RewardListener() {

            @Override
            public void onConfirm() {
                // The ad starts before the dismiss. The dismiss then runs onDismiss, so the
                // listener's onDismissed arrives while the video is already starting.
                showRewardAd(activityX, popupInfo);
                dialog2.dismiss();
            }

            @Override
            public void onSkip() {
                dialog2.dismiss();
            }
        });
        // Confirm and skip both dismiss the dialog, so every close of a shown dialog goes through
        // finishAd and reaches notifyClosed.
        dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                int index = TaskListController.defaultIndexCache;
                finishAd(AdController.this);
            }
        });
        dialog2.show();
    }

    /**
     * 资源释放后的回调.
     */
    public final void notifyClosed() {
        int index = TaskListController.defaultIndexCache;
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * 加载任务信息.
     *
     * @param popupInfo the popup info
     */
    public final void loadAdInfo(final Activity activity, final AppInfo3 popupInfo, String str) {
        // str is the ad id taken from the finished rewarded ad. On success the user info is stored
        // and the dialog is reopened with pos 2. On failure the stored info is cleared to null,
        // the spinner is closed and a toast is shown, which ends the loop.
        AdRequest adRequest = new AdRequest(str);
        adRequest.setCallback(new ResultCallback2<UserRewardInfo>() {

            @Override
            public void onSuccess(UserRewardInfo result) {
                SdkManager.getInstance().setUserInfo(result);
                requestAdAndShow(activity, 2, popupInfo);
            }

            @Override
            public void fail(int code, String msg) {
                hideLoading(AdController.this);
                SdkManager.getInstance().setUserInfo((UserRewardInfo) null);
                ToastUtil.show2(StringTable.getRequestFailedText());
            }
        });
        adRequest.execute();
    }

    /**
     * Show ad.
     *
     * @param popupInfo the popup info
     */
    public final void showRewardAd(final Activity activity, final AppInfo3 popupInfo) {
        // The previous controller is destroyed before a new one is created, so only one
        // RewardAdController is held at a time. rewarded is reset so a credit from an earlier
        // video cannot carry over to this one.
        if (ad != null) {
            ad.destroy();
        }
        rewarded = false;
        ad = new RewardAdController(2040, new OnRewardCallback() {

            /**
             * On ad close.
             */
            @Override
            public void onAdClose() {
                super.onAdClose();
                // The follow-up request runs only if onRewardVideo set the flag before the close.
                // The flag is cleared afterwards, so a repeated close does not send a second
                // request. Without a credit, only the reward-unfinished toast is shown.
                if (rewarded) {
                    showLoading(AdController.this, activity);
                    String adId = ad.getAdId();
                    showAdWithId(AdController.this, activity, popupInfo, adId);
                    rewarded = false;
                    return;
                }
                ToastUtil.show2(StringTable.getRewardUnfinishedText());
            }

            /**
             * On reward credited.
             */
            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                // The close handler reads this flag, so the credit callback must arrive before
                // onAdClose for the reward to count.
                rewarded = true;
            }
        });
        ad.showAdWithPosId(activity, "2020");
    }

    /**
     * 显示加载框.
     *
     * @param activity the activity
     */
    public final void showLoadingDialog(Activity activity) {
        // dismissLoading runs first and normally leaves loadingDialog null, so a new dialog is
        // created. If its dismiss threw, the field stays set and no new dialog is shown. Any
        // exception here is swallowed.
        try {
            dismissLoading();
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(activity, 10);
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hide loading.
     */
    public final void dismissLoading() {
        // Dismisses the current spinner and clears the field so that showLoadingDialog builds a
        // fresh one. Exceptions are swallowed.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The interface Ad state listener.
     */
    public interface AdStateListener {

        /**
         * Called once the task-progress request in loadAd completes, on success or on failure.
         */
        void onFinished();

        /**
         * Called through notifyClosed each time a shown reward dialog is dismissed.
         */
        void onDismissed();
    }

    /**
     * The Loading dialog.
     */
    public ProgressDialog loadingDialog;

    /**
     * Static forwarders to the instance. This one stores the flag and returns the value it stored.
     */
    public static boolean setRewarded(AdController adController, boolean rewarded) {
        adController.rewarded = rewarded;
        return rewarded;
    }

    public static void showLoading(AdController adController, Activity activity) {
        adController.showLoadingDialog(activity);
    }

    public static void showAdWithId(AdController adController, Activity activity, AppInfo3 popupInfo, String str) {
        adController.loadAdInfo(activity, popupInfo, str);
    }

    public static AdStateListener getListener(AdController adController) {
        return adController.listener;
    }

    public static void showAdAt(AdController adController, Activity activity, int pos, AppInfo3 popupInfo) {
        adController.requestAdAndShow(activity, pos, popupInfo);
    }

    public static void showAdWithPreload(AdController adController, Activity activity, int pos, AppInfo3 popupInfo, AppInfo3 popupInfo2) {
        adController.showDialog(activity, pos, popupInfo, popupInfo2);
    }

    public static boolean isRewarded(AdController adController) {
        return adController.rewarded;
    }

    public static void showAdOnActivity(AdController adController, Activity activity, AppInfo3 popupInfo) {
        adController.showRewardAd(activity, popupInfo);
    }

    public static void hideLoading(AdController adController) {
        adController.dismissLoading();
    }

    public static RewardAdController getAd(AdController adController) {
        return adController.ad;
    }

    public static void finishAd(AdController adController) {
        adController.notifyClosed();
    }
}
