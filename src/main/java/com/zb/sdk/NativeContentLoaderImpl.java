package com.zb.sdk;

import android.app.Activity;
import android.content.DialogInterface;

import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.loader.ZbNativeContentLoader;

/**
 * 内容加载器实现
 */
public class NativeContentLoaderImpl implements ZbNativeContentLoader {

    private int type;
    private RewardVideoController rewardVideo;

    public NativeContentLoaderImpl(int type) {
        this.type = type;
    }


    private void openActivityPopup(){
        try {
            Activity act = ActivityTracker.getCurrentActivity();
            if(ActivityTracker.isActivityInvalid(act)){
                return;
            }
            NewsLauncher.open(act);
        } catch (Throwable ignored) {}
    }
    private void openSearch(){
        try {
            Activity act = ActivityTracker.getCurrentActivity();
            if(ActivityTracker.isActivityInvalid(act)){
                return;
            }
            SearchLauncher.openAggregateSearch(act);
        } catch (Throwable ignored) {}
    }
    private void checkSignInStatus() {
        try {
            SignInInfo info = SignDialogManager.getInstance().getSignInfo();
            if (info != null) {
                if(info.isStartTask == 0){
                    AdRequests.requestTaskStatus(new ResultCallback2<String>() {
                        @Override
                        public void onSuccess(String s) {
                            showSignInDialog();
                        }

                        @Override
                        public void fail(int code, String msg) {

                        }
                    });
                } else {
                    showSignInDialog();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private RewardAdController rewardAd;
    private boolean rewarded = false;

    private void loadRewardAd(Activity activity) {
        if (rewardAd != null) {
            rewardAd.destroy();
        }

        rewardAd = new RewardAdController(2040,
                new OnRewardCallback() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                if (rewarded) {
                    requestReward(rewardAd.getAdId());
                    rewarded = false;
                } else {
                    ToastUtil.show2(ActivityHelper.getNoRewardTip());
                }
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                rewarded = true;
            }
        });
        rewardAd.showAdWithPosId(activity, "2020");
    }


    private void requestReward(String advertisingId) {

        AdRequest adRequest = new AdRequest(advertisingId);
        // 广告领取
        adRequest.setCallback(new ResultCallback2<UserRewardInfo>() {
            @Override
            public void onSuccess(UserRewardInfo userRewardInfo) {
                SdkManager.getInstance().setUserInfo(userRewardInfo);
                requestAdByType(2);
            }

            @Override
            public void fail(int code, String msg) {
                SdkManager.getInstance().setUserInfo(null);
                ToastUtil.show2("领奖失败，请稍后重试~");
            }
        });
        adRequest.execute();
    }

    private void requestTaskProgress() {
        AdRequests.loadTaskProgress(new ResultCallback2<TaskProgress>() {
            @Override
            public void onSuccess(TaskProgress taskProgress) {
                if (taskProgress != null) {
                    requestAdByType(1);
                }
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    private void requestAdByType(final int type) {
        DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 v) {
                showTypedDialog(type, v);
            }

            @Override
            public void fail(int code, String msg) {
                showTypedDialog(type, null);
            }
        });
    }

    private void showTypedDialog(int type, final AppInfo3 v) {
        final Activity activity = ActivityTracker.getCurrentActivity();
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        final RewardDialog3 dialog = DialogFactory.createDialog(activity, type, v, null);
        dialog.setListener(new RewardDialog3.RewardListener() {
            @Override
            public void onConfirm() {
                loadRewardAd(activity);
                dialog.dismiss();
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.refreshList();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                reportPopupIfNeeded(activity, v);
            }
        });
        dialog.show();
    }

    private void reportPopupIfNeeded(final Activity activity, AppInfo3 appInfo) {
        if(ActivityTracker.isActivityInvalid(activity)){
            return;
        }
        if(!SdkInitializer2.getInstance().isSilentUpdate()){
            return;
        }
        // the dialog may have been shown without app info when the info request failed
        if (appInfo == null) {
            return;
        }
        DataRequests.requestDetail(appInfo.packageName, new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 v) {
                if(v != null) {
                    if(ActivityTracker.isActivityInvalid(activity)){
                        return;
                    }
                    boolean downloaded = DownloadHelper.isDownloaded(activity, v);
                    if(!downloaded) {
                        ReportHelper.reportWithThrottle(v);
                    }
                }
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    private NativeContentCallback callback;

    @Override
    public void destroy() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardVideo = null;
        callback = null;
    }

    private void startVoiceAd(){
        Activity act = ActivityTracker.getCurrentActivity();

        if(ActivityTracker.isActivityInvalid(act)){
            return;
        }
        try {
            VoiceAdHelper.startAd(act);
        } catch (Throwable ignored) {}
    }

    private void showSignInDialog() {
        Activity act = ActivityTracker.getCurrentActivity();
        if(ActivityTracker.isActivityInvalid(act)){
            return;
        }
        SignInDialog dialog = DialogFactory.showTipDialog(act);
        rewardVideo = new RewardVideoController();
        rewardVideo.setCallback(new RewardVideoController.RewardCallback() {
            @Override
            public void onResult(boolean isEnd) {
                if (isEnd && callback != null) {
                    callback.refreshList();
                }
            }
        });
        rewardVideo.bindDialogListeners(act, dialog);
    }

    @Override
    public void load(NativeContentCallback callback) {
        this.callback = callback;
        if(type == 1){
            checkSignInStatus();
        }else if(type == 2){
            requestTaskProgress();
        }else if(type == 5){
            startVoiceAd();
        }else if(type == 3){
            openActivityPopup();
        }else if(type == 4){
            openSearch();
        }
    }
}
