/*
 * Runs a sign-in reward flow around a rewarded video. bindDialogListeners hooks a SignInDialog so
 * that signing in loads a RewardAdController. When that ad closes after a reward was earned, a
 * loading dialog appears and verifyAndShow asks the server to confirm. It then either fetches
 * popup info for a RewardDialog2 or shows a ClaimDialog, which can start another ad. The rewarded
 * flag, adView and loadingDialog are shared by all these callbacks, and release destroys the
 * current ad.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.zb.sdk.ads.callback.OnRewardCallback;

public class RewardVideoController {
    public RewardCallback callback;
    public RewardAdController adView;
    public ProgressDialog loadingDialog;
    /**
     * Set by onRewardVideo and read in onAdClose, where it decides between verification and a
     * not-earned toast.
     */
    public boolean rewarded = false;

    public interface RewardCallback {
        void onResult(boolean success);
    }

    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    public void bindDialogListeners(final Activity activity, Dialog dialog) {
        try {
            // The dialog must be a SignInDialog; anything else makes this cast throw, and the
            // empty catch leaves the dialog with no listeners.
            final SignInDialog signDialog = (SignInDialog) dialog;
            signDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    // On dismiss the manager is reset, all data is requested again, and then
                    // dismissal is announced, in that order.
                    SignDialogManager.getInstance().reset();
                    SignDialogManager.getInstance().requestAll();
                    SignDialogManager.getInstance().notifyDialogsDismissed();
                }
            });

            signDialog.setListener(new SignInDialog.SignInListener() {
                @Override
                public void onSignIn(TaskRecord task) {
                    // With a null task no ad loads, but the dialog still closes.
                    if (task != null) {
                        loadRewardAd(activity, task);
                    }

                    signDialog.dismiss();
                }

                @Override
                public void onAdRequested() {
                    AdRequests.requestAd();

                    signDialog.dismiss();
                }
            });
        } catch (Throwable e) {}
    }

    public final void showPendingAd(Activity activity) {
        // The secondary ad is reported only if the activity is valid, the ad exists and it is not
        // downloaded yet; the report goes through a throttled helper.
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }

        AppInfo3 secondaryAd =
                SdkInitializer2.getInstance().getSecondaryAd();

        if (secondaryAd != null) {
            if (!DownloadHelper.isDownloaded(activity, secondaryAd)) {
                ReportHelper.reportWithThrottle(secondaryAd);
            }
        }
    }

    public void loadRewardAd(final Activity activity, final TaskRecord task) {
        // The previous ad is destroyed first so that only one RewardAdController is live in
        // adView, the field that release also uses.
        if (adView != null) {
            adView.destroy();
        }

        adView = new RewardAdController(2040,
            new OnRewardCallback() {
                @Override
                public void onAdClose() {
                    super.onAdClose();
                    // rewarded is cleared after verification starts, so a later close with no new
                    // reward shows the not-earned toast.
                    if (rewarded) {
                        showLoading(activity);
                        verifyAndShow(activity, task, adView.getAdId());
                        rewarded = false;
                    } else {
                        ToastUtil.show2(StringTable.rewardNotEarnedText());
                    }
                }

                @Override
                public void onRewardVideo() {
                    super.onRewardVideo();
                    rewarded = true;
                }
            });

        adView.showAdWithPosId(activity, "2030");
    }

    public final void dismissLoading() {
        // Errors from dismiss are swallowed; the field is cleared only when dismiss succeeds.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {}
    }

    public final void verifyAndShow(final Activity activity, final TaskRecord task, String adId) {
        // Verification is keyed by the ad id and the task's createDate. Success refreshes sign
        // info and tells the callback true before choosing which dialog to show.
        AdRequests
            .verifyReward(adId, task.createDate,
                new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String popupId) {
                        SignDialogManager.getInstance()
                            .requestSignInfo(true);

                        if (callback != null) {
                            callback.onResult(true);
                        }

                        // A non-empty popupId leads to a popup fetch and then the interstitial; an
                        // empty one shows the claim dialog for the same task.
                        if (!StringUtils2.isEmpty(popupId)) {
                            fetchAdInfo(activity, popupId);
                        } else {
                            showRewardDialog(activity, task);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the loading dialog closes, all data is requested again, the
                        // callback gets false and a toast explains the failure.
                        dismissLoading();

                        SignDialogManager.getInstance()
                            .requestAll();

                        if (callback != null) {
                            callback.onResult(false);
                        }

                        ToastUtil.show2(StringTable.rewardFailedText());
                    }
                });
    }

    public final void fetchAdInfo(final Activity activity, final String adId) {
        // requestInfo is called with null. Success and failure both end in showInterstitial,
        // failure with a null popup, so the reward dialog appears either way.
        DataRequests
            .requestInfo(null,
                new ResultCallback2<AppInfo3>() {
                    @Override
                    public void onSuccess(AppInfo3 popup) {
                        showInterstitial(popup, activity, adId);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        showInterstitial(null, activity, adId);
                    }
                });
    }

    public final void showInterstitial(final AppInfo3 popup,
                                  final Activity activity,
                                  final String adId) {
        // Loading is dismissed before the validity check, so the loading dialog closes even when
        // the activity is gone.
        dismissLoading();

        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }

        RewardDialog2 rewardDialog = new RewardDialog2(activity, adId, popup);
        // Closing the reward dialog leads on to showPendingAd.
        rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showPendingAd(activity);
                }
            });
        rewardDialog.show();
    }

    public final void showRewardDialog(final Activity activity, final TaskRecord task) {
        dismissLoading();

        final ClaimDialog dialog =
                new ClaimDialog(activity, task.createDate);

        // decorView stays null when the dialog has no window; it is the view ClickGuard uses to
        // detect rapid taps.
        final View decorView;
        Window window = dialog.getWindow();
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }

        dialog.setOnClaimListener(new ClaimDialog.OnClaimListener() {
                @Override
                public void onClaim() {
                    // A tap that ClickGuard judges rapid (threshold 800) is ignored, so repeated
                    // taps do not load several ads.
                    if (ClickGuard.isRapidViewClick(decorView, 800)) {
                        return;
                    }

                    loadRewardAd(activity, task);
                    dialog.dismiss();
                }
            });

        dialog.show();
    }

    public final void showLoading(Activity activity) {
        try {
            // dismissLoading normally clears loadingDialog, so the null check below lets a new
            // dialog be created. If dismissing threw, the old dialog stays and no new one is made.
            dismissLoading();

            if (loadingDialog != null) {
                return;
            }

            loadingDialog = new ProgressDialog(activity, 10L);
            loadingDialog.show();
        } catch (Exception e) {}
    }

    public void release() {
        // release destroys the ad and drops the reference; loadingDialog and callback are left as
        // they are.
        if (adView != null) {
            adView.destroy();
        }

        adView = null;
    }
}
