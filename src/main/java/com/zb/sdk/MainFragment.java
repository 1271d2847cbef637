/*
 * Builds a page with a title bar, a two-page ViewPager2 holding a recommend fragment and a theater
 * fragment, and a row of customer tabs. When pageIndex is above 0 it also shows a back button and
 * a banner ad. onViewCreate inflates the layout and runs initViews, whose steps run in order
 * because each uses views found by the earlier ones. loadData lays a transparent touch-consuming
 * overlay with a Lottie animation over the content, and removeOverlaysDeferred takes it away. The
 * pageShown flag, set by AdStateChecker through sessionListener, decides whether visibility
 * changes reach the child fragments; while it is false the children are refreshed instead.
 */
package com.zb.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.plugin.djx.adapter.SdkDjxMainPageAdapter;
import com.zb.sdk.plugin.djx.fragment.SdkDjXHHLFragment;
import com.zb.sdk.plugin.djx.fragment.SdkDjXTheaterFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BasePageFragment {
    /**
     * Set in onStop and checked in onResume, so child visibility is only restored when the page
     * comes back from a stop.
     */
    public boolean stopped = false;

    /** 推荐Fragment实例 */
    public SdkDjXHHLFragment recommendFragment;
    /** 追剧Fragment实例 */
    public SdkDjXTheaterFragment theaterFragment;


    /** 加载动画宽度(dp) */
    private static final int TEXT_LAYOUT_WIDTH = 180;
    /** 加载动画高度(dp) */
    private static final int TEXT_LAYOUT_HEIGHT = 54;


    public RelativeLayout rootLayout2;

    public RelativeLayout titleBar;

    public ImageView backButton;

    public FrameLayout bannerContainer;
    public BannerAdLoader2 bannerAd;

    /**
     * False until AdStateChecker reports the page as shown; applyRecommendVisibility and
     * applyTheaterVisibility do nothing while it is false.
     */
    public boolean pageShown;

    public ViewPager2 viewPager;

    public List<Fragment> fragments;

    public SdkDjxMainPageAdapter pagerAdapter;
    public LinearLayout recommendTab;
    public LinearLayout theaterTab;

    public View recommendIndicator;
    public View theaterIndicator;

    /**
     * Created once in loadData and never set back to null, so the overlay is not built again after
     * it has been removed.
     */
    public BlockingLayout blockingLayout;
    public LottieView loadingView;
    public TextView idText;

    /** 页面状态监听器 */
    public AdStateChecker.VideoSdkCallback sessionListener = new AdStateChecker.VideoSdkCallback() {
        @Override
        public void onStateChanged(boolean shown) {
            // When not shown, the children are refreshed. When shown, the overlay is removed and
            // both children are told the page's visibility.
            pageShown = shown;
            if (!pageShown) {
                // 刷新fragment
                refreshFragments();
            } else {
                // 移除加载层
                removeOverlaysOf(MainFragment.this, 6);
                // Both children receive the fragment's own visibility, not which tab is selected.
                boolean isRecommend = isVisibleToUser();
                notifyRecommendVisibility(MainFragment.this, isRecommend);
                applyTheaterVisibilityOf(MainFragment.this, isRecommend);
            }
        }
    };

    // ===== 加载动画层 =====
    public class BlockingLayout extends RelativeLayout {

        public BlockingLayout(Context context) {
            super(context);
        }

        /**
         * Returning true consumes every touch that reaches this full-size layer. It is added last
         * to contentLayout, so it sits above the pager and tabs, and they get no touches while it
         * is attached.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // 在使用动画过程中，拦截所有点击事件
            return true;
        }
    }

    // ===== 移除加载层 =====
    public final void removeOverlaysDeferred(final int tag) {
        // Posting runs the removal on the UI thread after work already queued. If loadData's
        // posted creation was queued earlier, it runs first and its overlay is then removed.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // 处理加载动画的隐藏
                if (loadingView != null) {
                    try {
                        // The animation is stopped before its view is detached; failures in either
                        // step are ignored.
                        loadingView.stop();
                        blockingLayout.removeView(loadingView);
                    } catch (Exception e) {
                    }
                }

                if (blockingLayout != null) {
                    try {
                        contentLayout.removeView(blockingLayout);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public final void switchTab(int index) {
        // The page must be visible and initialized for a switch to take effect, so switches while
        // the screen is off are ignored.
        if(!isVisibleToUser()){
            return;
        }
        // 防止暗屏状态下切换tab
        if (!isVisibleToUser() || !isInitialized()) {
            return;
        }
        // 移除加载层
        if (pageShown) {
            // Only once the page is shown; before that, other paths such as sessionListener remove
            // the overlay.
            removeOverlaysDeferred(1);
        }

        // Page 0 always allows swiping. Page 1 disables swiping unless PageVisibility.isEnabled,
        // and then leaves it to the progress callback.
        if (index == 0) {
            recommendIndicator.setVisibility(View.VISIBLE);
            theaterIndicator.setVisibility(View.INVISIBLE);
            viewPager.setUserInputEnabled(true);
        } else {
            recommendIndicator.setVisibility(View.INVISIBLE);
            theaterIndicator.setVisibility(View.VISIBLE);
            if (!PageVisibility.isEnabled()) {
                viewPager.setUserInputEnabled(false);
            }

            // 根据回调状态切换是否允许滑动
            ServiceLocator.setProgressCallback(new IntProgressCallback() {
                @Override
                public void onProgress(int progressType) {
                    if (progressType == 0) {
                        viewPager.setUserInputEnabled(true);
                    } else {//不滑动
                        viewPager.setUserInputEnabled(false);
                    }
                }
            });
        }
        // Each child is told whether it is now the selected page; for example, index 1 gives false
        // to recommend and true to theater.
        applyRecommendVisibility(index == 0);
        applyTheaterVisibility(index == 1);

        // 使用回调方式增加间插
        InterstitialAdManager2.showInterstitialWithCallback(getActivity(), "dj_4012",new AdListenerAdapter(){
            @Override
            public void onAdClose() {
                super.onAdClose();
                int currentItem = viewPager.getCurrentItem();
                // The current item is read when the ad closes, so playback resumes only if the
                // recommend page is still selected at that point.
                if (recommendFragment != null && currentItem == 0) {
                    // 恢复播放
                    recommendFragment.resumePlayback();
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                int currentItem = viewPager.getCurrentItem();
                if (recommendFragment != null && currentItem == 0) {
                    // 暂停播放
                    recommendFragment.pausePlayback();
                }
            }
        });
    }

    public final void applyRecommendVisibility(boolean visible) {
        if (!pageShown) {
            return;
        }
        if (recommendFragment != null && theaterFragment.isAdded()) {
            recommendFragment.refreshContent(visible);
        }
    }

    public final void applyTheaterVisibility(boolean visible) {
        if (!pageShown) {
            return;
        }
        if (theaterFragment != null && theaterFragment.isAdded()) {
            theaterFragment.setUserVisible(visible);
        }
    }

    /** 刷新子Fragment */
    public final void refreshFragments() {
        // Nothing is posted while contentLayout is null, so no refresh happens before the base
        // layout exists.
        if (contentLayout != null) {
            contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    // removeOverlaysDeferred posts again, so the overlay is removed after the
                    // child updates below have run.
                    removeOverlaysOf(MainFragment.this, 2);
                    if (recommendFragment != null && recommendFragment.isAdded()) {
                        recommendFragment.updateLoadState(0, 1);
                    }

                    if (theaterFragment != null && theaterFragment.isAdded()) {
                        theaterFragment.showStateView(0, 1);
                    }
                }
            });
        }
    }

    /** 结果回调 */
    @Override
    public void onResult(int refreshType) {
        super.onResult(refreshType);
        // 100 refreshes the children. 101 updates the ID text, customer tabs and login routing,
        // but only while the page is visible. 102 removes the overlay. Other codes are ignored.
        switch (refreshType) {
            case 100:
                refreshFragments();
                break;
            case 101:
                if (!isVisibleToUser()) {
                    return;
                }
                // 显示用户ID
                if (idText != null) {
                    // An empty region code shows the placeholder " - -", as in findViews.
                    String userId = AppConfigStore.getRegionCode();
                    if (!StringUtils2.isEmpty(userId)) {
                        idText.setText(userId);
                    } else {
                        idText.setText(" - -");
                    }
                }
                // 设置客服等标签
                setupCustomerTabs();
                // setupCustomerTabs runs again here: it re-applies tab visibility, replaces the
                // click listeners and issues another DataRequests.requestInfo.
                checkLoginAndRoute();
                break;
            case 102:
                removeOverlaysDeferred(3);
                break;
            default:
                break;
        }
    }

    /** 可见性变化回调 */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only after the page is shown and initialized; each visibility change is passed unchanged
        // to both children.
        if (pageShown && isInitialized()) {
            removeOverlaysDeferred(4);
            applyRecommendVisibility(visible);
            applyTheaterVisibility(visible);
        }
    }

    // ===== 加载数据 =====
    @Override
    public void loadData() {
        // The null check keeps the overlay to a single creation once the posted work has run.
        if (loadingView == null) {
            contentLayout.post(new Runnable() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void run() {
                    blockingLayout = new BlockingLayout(getContext());
                    RelativeLayout.LayoutParams overlayLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    blockingLayout.setBackgroundColor(Color.TRANSPARENT);
                    blockingLayout.setLayoutParams(overlayLayoutParams);
                    contentLayout.addView(blockingLayout);

                    loadingView = LottieViews.createCenteredAnimation(getContext(), "zb_122");
                    // 加载动画大小
                    int textWidth = DisplayUtils.dipToPx(getContext(), TEXT_LAYOUT_WIDTH);
                    int textHeight = DisplayUtils.dipToPx(getContext(), TEXT_LAYOUT_HEIGHT);
                    RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(textWidth, textHeight);
                    textLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                    loadingView.setLayoutParams(textLayout);
                    blockingLayout.addView(loadingView);
                }
            });
        }
    }

    /** 检查登录并路由 */
    public final void checkLoginAndRoute() {
        // When AvailabilityGate reports unavailable, the children refresh and no AdStateChecker
        // session is started.
        if (!AvailabilityGate.isAvailable()) {
            refreshFragments();
        } else {
            if (!pageShown) {
                // 重置状态
                AdStateChecker.getInstance().reset();
                // 监听状态变化
                AdStateChecker.getInstance().setCallback(sessionListener);
            } else {
                // 处理加载动画的隐藏
                removeOverlaysDeferred(5);
            }
        }
    }

    // ===== 销毁清理 =====
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The overlay removal is posted, so it runs after this method returns.
        removeOverlaysDeferred(7);

        AdStateChecker.getInstance().reset();

        // 释放广告资源
        try {
            // Exceptions from destroy are ignored; bannerAd is cleared once destroy returns.
            if(bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = null;
        } catch (Exception e) {
        }
    }

    // ===== 生命周期 =====
    @Override
    public void onResume() {
        super.onResume();
        // 页面从暗屏状态恢复
        if (stopped && isVisibleToUser() && isInitialized()) {
            int currentItem = viewPager.getCurrentItem();
            if(recommendFragment != null && currentItem == 0 && theaterFragment.isAdded()) {
                recommendFragment.refreshContent(true);
            }

            if (theaterFragment != null && currentItem == 1 && theaterFragment.isAdded()) {
                theaterFragment.setUserVisible(true);
            }
        }
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        // Only the recommend page is told it is hidden here; the theater page is left as it is.
        int currentItem = viewPager.getCurrentItem();
        if(recommendFragment != null && currentItem == 0 && theaterFragment.isAdded()) {
            recommendFragment.refreshContent(false);
        }
    }

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);
        // Inflated without a parent, then added to the contentLayout provided by the base class.
        rootLayout2 = (RelativeLayout)
                LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_main_fragment, null, false);
        contentLayout.addView(rootLayout2);
        initViews();
    }


    public final void bindListeners() {
        // A rapid repeat tap shows a tip instead of closing the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击过于频繁
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                MainFragment.this.getActivity().finish();
            }
        });
        // Page changes from swipes and from tab clicks both arrive here and run switchTab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switchTabOf(MainFragment.this, position);
            }
        });
    }

    public final void findViews() {
        viewPager = rootLayout2.findViewById(R.id.zb_vp_tittle);
        titleBar = rootLayout2.findViewById(R.id.zb_rl_title_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // Setting the top margin to the status bar height places the title bar below the status
        // bar.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(getActivity());
        titleBar.setLayoutParams(layoutParams);
        idText = rootLayout2.findViewById(R.id.zb_tv_id);
        String regionCode = AppConfigStore.getRegionCode();
        if (!StringUtils2.isEmpty(regionCode)) {
            idText.setText(regionCode);
        } else {
            idText.setText(" - -");
        }
        bannerContainer = rootLayout2.findViewById(R.id.zb_banner_container);
        backButton = rootLayout2.findViewById(R.id.zb_iv_back);
        // Only pages with pageIndex above 0 show the back button and a banner ad under "dj_2014".
        // The banner is created in a task posted to the container, after the current message
        // finishes.
        if (pageIndex > 0) {
            backButton.setVisibility(View.VISIBLE);
            bannerContainer.post(new Runnable() {
                @Override
                public void run() {
                    bannerAd = new BannerAdLoader2(new OnBannerCallback());
                    bannerAd.showAd(getActivity(), bannerContainer, 100, "dj_2014");
                }
            });
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        // 初始化控件
        findViews();
        // 初始化Fragment
        setupPager();
        // 初始化监听器
        bindListeners();
        // 设置标签
        setupCustomerTabs();
    }

    public final void setupPager() {
        // Everything below runs in one try. A Throwable stops setup silently and leaves later
        // fields, such as the tab views, null.
        try {
            fragments = new ArrayList<>();

            // 推荐
            recommendFragment = SdkDjXHHLFragment.newInstance(MainFragment.this);

            fragments.add(recommendFragment);

            // 追剧
            theaterFragment = new SdkDjXTheaterFragment();
            fragments.add(theaterFragment);

            // The limit equals the page count, 2, so both fragments stay created while the other
            // page is shown.
            viewPager.setOffscreenPageLimit(fragments.size());

            FragmentActivity activity = (FragmentActivity) getActivity();

            pagerAdapter = new SdkDjxMainPageAdapter(activity, fragments);
            viewPager.setAdapter(pagerAdapter);

            recommendTab = rootLayout2.findViewById(R.id.zb_ll_tab_recommend);
            theaterTab = rootLayout2.findViewById(R.id.zb_ll_tab_theater);
            recommendIndicator = rootLayout2.findViewById(R.id.zb_recommend_indicator);
            theaterIndicator = rootLayout2.findViewById(R.id.zb_theater_indicator);
            recommendIndicator.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(getActivity(), 1)));
            theaterIndicator.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(getActivity(), 1)));

            recommendTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击过于频繁
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(ActivityHelper.getRapidClickTip());
                        return;
                    }
                    // setCurrentItem triggers onPageSelected, which does the actual switch through
                    // switchTab.
                    viewPager.setCurrentItem(0);
                }
            });
            theaterTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击过于频繁
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(ActivityHelper.getRapidClickTip());
                        return;
                    }
                    viewPager.setCurrentItem(1);
                }
            });
        }catch (Throwable e){
        }
    }

    public final void setupCustomerTabs() {
        LinearLayout recommendLayout = rootLayout2.findViewById(R.id.zb_ll_customer);
        LinearLayout theaterLayout = rootLayout2.findViewById(R.id.zb_ll_school);
        LinearLayout groupLayout = rootLayout2.findViewById(R.id.zb_ll_group);

        // 配置客服 Tab 显示
        theaterLayout.setVisibility(FeatureSwitches.isOption1Enabled() ? View.VISIBLE : View.GONE);
        recommendLayout.setVisibility(SdkSwitch.isDownloadEnabled() ? View.VISIBLE : View.GONE);
        groupLayout.setVisibility(SdkSwitch.isPlayEnabled() ? View.VISIBLE : View.GONE);

        theaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击过于频繁
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                DramaNavigator2.openContent(getActivity(), 10);
            }
        });

        recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击过于频繁
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                // The red packet link opens only when AvailabilityGate allows it; otherwise a tip
                // is shown.
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(ActivityHelper.getUnavailableTip());
                    return;
                }
                ShareHelper.openRedPacketUrl();
            }
        });

        // 群点击
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击过于频繁
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                // Recommend playback pauses when the reward task is ready and resumes when it
                // closes, in both cases only while page 0 is current.
                ShareHelper.startRewardTaskWithCallback(getActivity(), 10, new ContentListener() {
                    @Override
                    public void onReady() {
                        if(viewPager != null) {
                            int currentItem = viewPager.getCurrentItem();
                            if (recommendFragment != null && recommendFragment.isAdded() && currentItem == 0) {
                                recommendFragment.pausePlayback();
                            }
                        }
                    }

                    @Override
                    public void onClose() {
                        if(viewPager != null) {
                            int currentItem = viewPager.getCurrentItem();
                            if (recommendFragment != null && recommendFragment.isAdded() && currentItem == 0) {
                                recommendFragment.resumePlayback();
                            }
                        }
                    }
                });
            }
        });

        // 获取信息
        DataRequests.requestInfo(String.valueOf(5), null);
    }

    /**
     * These static helpers forward to the matching instance methods and are called from the
     * anonymous classes above.
     */
    private static void switchTabOf(MainFragment mainFragment, int currentItem) {
        mainFragment.switchTab(currentItem);
    }

    private static void removeOverlaysOf(MainFragment mainFragment, int tag) {
        mainFragment.removeOverlaysDeferred(tag);
    }

    private static void notifyRecommendVisibility(MainFragment mainFragment, boolean isRecommend) {
        mainFragment.applyRecommendVisibility(isRecommend);
    }

    private static void applyTheaterVisibilityOf(MainFragment mainFragment, boolean isRecommend) {
        mainFragment.applyTheaterVisibility(isRecommend);
    }
}
