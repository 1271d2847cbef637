/*
 * Static entry points that each create one request object, attach the caller's callback and
 * execute it. Two methods do more than pass through. loadAdConfig stores the fetched popup info in
 * SignDialogManager. loadDetailWithRetry chains a DetailRequest into a ConfigRequest4 and reports
 * only the second result. Callback timing and threading depend on the request classes.
 */
package com.zb.sdk;

import com.bytedance.sdk.djx.model.DJXDrama;

/**
 * 远程数据加载.
 */
public class RemoteDataFacade {

    public static void reportStart() {
        // Fire-and-forget: no callback is attached, so the outcome is not observed.
        new ConfigRequest11().execute();
    }

    /**
     * 加载任务信息.
     */
    public static void loadAdConfig() {
        // A null result on success leaves the manager's current task unchanged. A failure clears
        // it by setting null.
        AdRequests.requestPopupInfo(5, new ResultCallback2<AppInfo3>() {

            @Override
            public void onSuccess(AppInfo3 popupInfo) {
                if (popupInfo != null) {
                    SignDialogManager.getInstance().setTask(popupInfo);
                }
            }

            @Override
            public void fail(int code, String msg) {
                SignDialogManager.getInstance().setTask(null);
            }
        });
    }

    /**
     * 加载短剧的播放信息.
     *
     * @param id       短剧ID
     * @param callback the callback
     */
    public static void loadDetail(String id, ResultCallback2<String> callback) {
        DetailRequest detailRequest = new DetailRequest(id);
        detailRequest.setCallback(callback);
        detailRequest.execute();
    }

    /**
     * 上报播放进度.
     *
     * @param djxDrama    DJXDrama
     * @param episodeIndex 集数ID
     * @param episodeTitle 集数标题
     */
    public static void reportDramaPlay(DJXDrama djxDrama, int episodeIndex, String episodeTitle) {
        // Sent without a callback, so the report's outcome is not observed.
        new UnlockEpisodeRequest(djxDrama, episodeIndex, episodeTitle).execute();
    }

    /**
     * 加载广告位配置.
     *
     * @param callback the callback
     */
    public static void loadBanners(final ResultCallback2<ConfigInfo> callback) {
        // Sends a UserInfoRequest, and the result arrives as a ConfigInfo.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setCallback(callback);
        userInfoRequest.execute();
    }

    /**
     * 加载激励视频信息.
     *
     * @param drach    the drach
     * @param itemCode the item code
     * @param callback the callback
     */
    public static void loadFeed(String drach, int itemCode, ResultCallback2<RewardInfo2> callback) {
        // Both arguments go into the RewardAdRequest unchanged, and the result arrives as
        // RewardInfo2.
        RewardAdRequest rewardAdRequest = new RewardAdRequest(drach, itemCode);
        rewardAdRequest.setCallback(callback);
        rewardAdRequest.execute();
    }

    /**
     * 加载短剧播放信息, 成功后再加载用户信息.
     *
     * @param id       the id
     * @param callback the callback
     */
    public static void loadDetailWithRetry(String id, final ResultCallback2<EpisodeConfig> callback) {
        DetailRequest detailRequest = new DetailRequest(id);
        // Each request runs once. With a null callback, the detail request still executes but
        // nothing is chained. The detail string itself is never passed on.
        if (callback != null) {
            detailRequest.setCallback(new ResultCallback2<String>() {

                @Override
                public void onSuccess(String s) {
                    // The user-info request starts only after the detail request succeeds. A
                    // failure in either stage reaches the caller with its original code and
                    // message.
                    RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {

                        @Override
                        public void onSuccess(EpisodeConfig list) {
                            callback.onSuccess(list);
                        }

                        @Override
                        public void fail(int code, String msg) {
                            callback.fail(code, msg);
                        }
                    });
                }

                @Override
                public void fail(int code, String msg) {
                    callback.fail(code, msg);
                }
            });
        }
        detailRequest.execute();
    }

    /**
     * 加载用户信息.
     *
     * @param callback the callback
     */
    public static void loadUserInfo(ResultCallback2<EpisodeConfig> callback) {
        // The request's result arrives as an EpisodeConfig.
        ConfigRequest4 configRequest4 = new ConfigRequest4();
        configRequest4.setCallback(callback);
        configRequest4.execute();
    }


    /**
     * 从远程读取设置.
     *
     * @param callback the callback
     */
    public static void loadSettings(final ResultCallback2<BalanceInfo> callback) {
        // A ConfigRequest7 whose result arrives as a BalanceInfo.
        ConfigRequest7 balanceRequest = new ConfigRequest7();
        balanceRequest.setCallback(callback);
        balanceRequest.execute();
    }

    /**
     * 加载token.
     *
     * @param callback the callback
     */
    public static void loadToken(ResultCallback2<String> callback) {
        // A ConfigRequest8 whose result arrives as a String.
        ConfigRequest8 configRequest8 = new ConfigRequest8();
        configRequest8.setCallback(callback);
        configRequest8.execute();
    }

    /**
     * 提现文案.
     *
     * @param r the callback
     */
    public static void loadNotice(ResultCallback2<String> r) {
        // Result is the notice text as a String.
        NoticeRequest noticeRequest = new NoticeRequest();
        noticeRequest.setCallback(r);
        noticeRequest.execute();
    }
}
