/*
 * Drives a recommendation banner. loadRecommend requests recommendation info at most once per 5
 * seconds after the last result. showRecommend reveals the banner when the info allows it and
 * picks its state from whether the app is installed; for a missing app, startInstallOrDownload
 * checks a secondary ad's download state. After release frees the layout, the other methods return
 * early or change nothing.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zb.sdk.view.RecommendRelativeLayout;

/**
 * 推荐弹窗控制类
 */
public class RecommendPopupController {

    public final Context context;
    public RecommendRelativeLayout bannerLayout;
    /**
     * Set by both showRecommend and hideRecommend, that is, when a request finishes rather than
     * when it starts.
     */
    public long lastShowTime = 0;



    /**
     * 构造方法
     */
    public RecommendPopupController(RecommendRelativeLayout bannerLayout) {
        this.context = bannerLayout.getContext();
        this.bannerLayout = bannerLayout;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (bannerLayout != null) {
            bannerLayout.release();
            bannerLayout = null;
        }
    }

    /**
     * 加载推荐广告
     */
    public void loadRecommend() {
        long currentTime = System.currentTimeMillis();
        // Starting from 0, the first call always goes through; a call within 5000 ms of the last
        // result is ignored.
        if (currentTime - lastShowTime < 5000L) {
            return;
        }
        DataRequests.requestInfo( String.valueOf(2), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess( AppInfo3 data) {
                showRecommend( data);
            }

            @Override
            public void fail( int code, String msg) {
                hideRecommend();
            }
        });
    }

    /**
     * 显示推荐
     */
    public final void showRecommend( AppInfo3 recommendInfo) {
        try {
            lastShowTime = System.currentTimeMillis();
            if (bannerLayout == null) {
                return;
            }


            // The banner is hidden for null info or when shouldShowSpherePop is false.
            if (recommendInfo != null && recommendInfo.shouldShowSpherePop()) {
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.setRecommendInfo(recommendInfo);
                // 检查app是否已安装
                if (PackageUtils.isInstalled(context, recommendInfo.placementId)) {
                    bannerLayout.setIsDownLoad(false);
                    bannerLayout.setBg(R.drawable.zb_pop_recommend_im);
                } else {
                    // 未安装，查询二级推荐广告
                    startInstallOrDownload();
                }
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 隐藏推荐
     */
    public final void hideRecommend() {
        lastShowTime = System.currentTimeMillis();

        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.GONE);
        }


    }

    /**
     * 下载安装
     */
    public final void startInstallOrDownload() {
        try {
            if (bannerLayout == null) {
                return;
            }
            // 获取当前activity
            Activity activity = ActivityFinder.findActivity(bannerLayout);
            // Nothing changes when the layout is not inside a valid Activity or no secondary ad is
            // available.
            if (ActivityTracker.isActivityInvalid(activity)) {
                return;
            }
            // 获取二级推荐广告
            AppInfo3 secondaryAdInfo = SdkInitializer2.getInstance().getSecondaryAd();
            if (secondaryAdInfo == null) {
                return;
            }
            // 检查下载状态
            boolean isDownloaded = DownloadHelper.isDownloaded(activity, secondaryAdInfo);
            // A not-yet-downloaded ad is only reported, with throttling, and the banner keeps its
            // state. A downloaded one switches the banner to the install-now background.
            if (!isDownloaded) {
                ReportHelper.reportWithThrottle(secondaryAdInfo);
            } else {
                bannerLayout.setIsDownLoad(true);
                bannerLayout.setBg(R.drawable.zb_pop_recommend_install_now);
            }
        } catch (Exception e) {
            return;
        }
    }


}
