/*
 * Builds a screen in code: a body that hosts a fragment and a bottom strip that shows a banner ad.
 * onAfterCreate sets the status bar style and makes a root RelativeLayout the content view. It
 * adds the bottom strip before the body so the body can be placed above it, then asks the
 * ZbActivity to create the fragment inside the body. Banner loading is posted to the strip and
 * runs later on the UI thread, and closing the banner hides the strip. onDestroy dismisses ads and
 * destroys the banner.
 */
package com.zb.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zb.sdk.activity.ZbActivity;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.immersionbar.ImmersionBar;

/**
 * 页面 activity
 */
public class BannerActivity extends ZbActivityDelegate {
    /**
     * Its generated id is what createFragmentObj receives, so it must exist before that call.
     */
    public RelativeLayout adContainer ; // 页面的内容容器
    public FrameLayout bottomContainer ;  // 底部容器


    /**
     * 广告view
     */
    public BannerAdLoader2 bannerAd ;

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent arguments) {
        super.onAfterCreate(savedInstanceState, arguments);
        try {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .init();
            // 创建根容器
            RelativeLayout rootContainer = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootContainer.setLayoutParams(rootParams);
            getActivity().setContentView(rootContainer);

            // 初始化底部容器和内容容器并添加到根容器
            initTopContainer(rootContainer);
            // Must follow initTopContainer, because the body's ABOVE rule reads bottomContainer's
            // id. A null bottomContainer would throw here and end setup in the outer catch.
            initBodyContainer(rootContainer);
            ZbActivity zbActivity = getZbActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("",1);
            // Both puts use the same key literal. The launching intent's int extra, defaulting to
            // 0, replaces the 1 unless reading the intent throws, in which case 1 stays.
            try {
                Intent intent = getActivity().getIntent();
                int arg1 = intent.getIntExtra("", 0);
                bundle.putInt("",arg1);

            } catch (Throwable  t) {

            }
            zbActivity.createFragmentObj(adContainer.getId(),bundle);

            // Posting queues the banner load on the UI thread after the strip is already in the
            // content view. Any exception while creating or showing the banner is swallowed.
            bottomContainer.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        bannerAd = new BannerAdLoader2(new OnBannerCallback() {
                            @Override
                            public void onAdClose() {
                                // GONE takes the strip out of layout rather than leaving an empty
                                // white band.
                                if(bottomContainer!=null){
                                    bottomContainer.setVisibility(View.GONE);
                                }
                            }
                        });
                        bannerAd.showAd(activity,bottomContainer, 100, "2040");
                    }catch (Exception ioException){

                    }

                }
            });



        } catch (Exception  e) {
        }
    }
    /**
     * 初始化底部容器
     */
    private void initTopContainer(RelativeLayout rootContainer) {
        // Runs only once per instance. The strip spans the full width, wraps its content height
        // and is pinned to the parent's bottom edge.
        if (bottomContainer == null) {
            // 创建 FrameLayout 底部容器
            bottomContainer = new FrameLayout(getActivity());
            bottomContainer.setId(View.generateViewId()); // 生成唯一 ID
            bottomContainer.setBackgroundColor(Color.WHITE);

            // FrameLayout 的 LayoutParams，底部对齐，宽度为 MATCH_PARENT
            RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE); // 底部对齐
            bottomContainer.setLayoutParams(bottomParams);


            // 添加到根容器
            rootContainer.addView(bottomContainer);
        }
    }
    /**
     * 初始化内容容器
     */
    private void initBodyContainer(RelativeLayout rootContainer) {
        // Runs only once per instance. Filling the parent while staying above the strip, the body
        // takes all the height the banner leaves.
        if (adContainer == null) {
            // 创建中间的 RelativeLayout
            adContainer = new RelativeLayout(getActivity());
            adContainer.setId(View.generateViewId()); // 生成唯一 ID

            // RelativeLayout 的 LayoutParams，位于底部容器之上，宽高为 MATCH_PARENT
            RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            bodyParams.addRule(RelativeLayout.ABOVE,bottomContainer.getId());
            adContainer.setLayoutParams(bodyParams);


            rootContainer.addView(adContainer);
        }
    }
    @Override
    public void onDestroy() {
        // Ads are dismissed before super.onDestroy, and stale feed ads are released after it.
        AdHelper.dismissAd(getActivity());
        super.onDestroy();
        FeedAdManager.getInstance().releaseStaleAds();


        // If destroy throws, the catch skips the reset, so bannerAd keeps its reference.
        try {
            if(bannerAd!=null) {
                bannerAd.destroy();
            }
            bannerAd = null;
        } catch (Exception e) {

        }
    }
}
