/*
 * Builds a short-drama theater screen with several parts: a promoted-app card at the top, a
 * horizontal strip of recently watched dramas, and a tab row whose tabs pair one-to-one with
 * video-list pages in a ViewPager2. onViewCreated runs init, which binds views and then attaches
 * listeners. Pulling to refresh, the two retry views and setUserVisible(true) all go through
 * refresh, which throttles calls and then starts independent async requests for the card, the
 * history, a user-info check and a one-time category load. Each callback writes visibility
 * straight onto the shared view fields and stops the refresh spinner. The installed, currentDrama
 * and pendingDrama fields decide the card button's label and click action, and onResume re-checks
 * them on return; onDestroyView resets categoriesLoaded and fragments so a recreated view builds
 * its tabs again.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zb.sdk.R;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.DramaNavigator;
import com.zb.sdk.IntProgressCallback;
import com.zb.sdk.PageVisibility;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.EpisodeConfig;
import com.zb.sdk.ActivityTracker;
import com.zb.sdk.LottieViews;
import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.PackageUtils;
import com.zb.sdk.ServiceLocator;
import com.zb.sdk.AdCache;
import com.zb.sdk.Settings2;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.RemoteDataFacade;
import com.zb.sdk.DataRequests;
import com.zb.sdk.plugin.djx.adapter.SdkDjxRoomVideoPageAdapter;
import com.zb.sdk.LottieView;
import com.zb.sdk.recycler.RecyclerViewBinder;
import com.zb.sdk.SdkInitializer2;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.HistoryDramaAdapter;
import com.zb.sdk.DramaNavigator2;
import com.zb.sdk.DomainManager2;
import com.zb.sdk.ActivityFinder;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.ReportHelper;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.MoneyFormatter;
import com.zb.sdk.StringTable;
import com.zb.sdk.DownloadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are public and mutable and stay null until initViews has bound them, so most methods
 * here assume init has already run on the current view.
 */
public class SdkDjXTheaterFragment extends Fragment {
    /**
     * Root returned from onCreateView; initViews and bindHeaderViews look up every other view
     * inside it, so it must be set before either runs.
     */
    public SwipeRefreshLayout rootView;
    public RecyclerView historyRecycler;
    public ViewPager2 viewPager;
    public ImageView backgroundImage;
    public ImageView folderBg;
    public AppBarLayout appBarLayout;
    public ImageView searchIcon;
    public RelativeLayout recentLayout;
    public SwipeRefreshLayout refreshLayout;
    public TextView noDataHint;
    public LinearLayout recentContainer;
    public RelativeLayout contentLayout;
    public RelativeLayout videoContentLayout;
    public RelativeLayout noNetworkLayout;
    public RelativeLayout noDataLayout;
    public TabLayout tagTabLayout;
    public FrameLayout videoContainer;
    public TextView refreshButton;
    public TextView lookMoreButton;
    /**
     * Static, so one throttle window is shared by every instance of this fragment; starting at 0
     * lets the first refresh always pass.
     */
    public static long lastRequestTime = 0;
    /**
     * Page fragments in tab order: index i is tab i and pager position i. addTagTabs appends to it
     * and onDestroyView clears it.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced on each successful category load, wrapping the same fragments list.
     */
    public SdkDjxRoomVideoPageAdapter roomVideoPageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the fragment manager attaches it
        // and the passed container plays no part in its layout params.
        this.rootView = (SwipeRefreshLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_sdk_fragment_drama_room, null, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old tabs and pages belonged to the destroyed view, so clearing the flag makes the
        // next refresh request categories again for the new view.
        this.categoriesLoaded = false;
        // Without this, addTagTabs on the new view would append after stale pages and pager
        // positions would no longer match tab positions.
        this.fragments.clear();

        try {
            // Releasing and nulling the presenter lets initViews build a new one for the next
            // view; exceptions from release are swallowed so teardown still finishes.
            if (this.presenter != null) {
                this.presenter.release();
            }

            this.presenter = null;
        } catch (Exception ignored) {
        }

    }

    /**
     * Created lazily in initViews, only when it is null.
     */
    public LottieView presenter;

    /**
     * Re-checks the card's install state when the screen returns to the foreground: a present
     * package for placementId clears installed, an unknown state triggers queryInstallState, and a
     * known installed state only relabels the button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.currentDrama != null) {
            if (PackageUtils.isInstalled(this.getActivity(), this.currentDrama.placementId)) {
                this.installed = false;
            } else if (!this.installed) {
                this.queryInstallState(this.currentDrama);
            } else if (this.downloadButton != null) {
                this.downloadButton.setText("安装");
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    /**
     * Only true starts a refresh; false does nothing. The request still passes through refresh's
     * one-second throttle.
     */
    public void setUserVisible(boolean visible) {
        if (visible) {
           this.refresh();
       }

    }

    /**
     * Needs initViews to have run first, since every listener is attached to a view field bound
     * there and the offset listener also reads appCardLayout from bindHeaderViews.
     */
    public final void setupListeners() {
        this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and only then is
                // pull-to-refresh enabled so a pull does not compete with collapsing the header.
                // The folder background replaces the image when neither the card nor the recent
                // strip is showing.
                if (verticalOffset == 0) {
                    SdkDjXTheaterFragment.this.refreshLayout.setEnabled(true);
                    SdkDjXTheaterFragment.this.folderBg.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.backgroundImage.setVisibility(View.VISIBLE);
                    if (SdkDjXTheaterFragment.this.appCardLayout.getVisibility() != View.VISIBLE && SdkDjXTheaterFragment.this.recentLayout.getVisibility() != View.VISIBLE) {
                        SdkDjXTheaterFragment.this.folderBg.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.backgroundImage.setVisibility(View.GONE);
                    }
                } else {
                    // Any collapse, even partial, disables pull-to-refresh and switches to the
                    // folder background.
                    SdkDjXTheaterFragment.this.refreshLayout.setEnabled(false);
                    SdkDjXTheaterFragment.this.folderBg.setVisibility(View.VISIBLE);
                    SdkDjXTheaterFragment.this.backgroundImage.setVisibility(View.GONE);
                }

            }
        });
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SdkDjXTheaterFragment.this.refresh();
            }
        });
        this.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap only shows a cached message; otherwise AvailabilityGate
                // decides between opening search and showing a different cached message.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                } else if (AvailabilityGate.isAvailable()) {
                    DramaNavigator2.openSearch(SdkDjXTheaterFragment.this.getActivity());
                } else {
                    ToastUtil.show2(StringTable.getCachedF());
                }
            }
        });
        this.noDataHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                } else {
                    SdkDjXTheaterFragment.this.refresh();
                }
            }
        });
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                } else {
                    SdkDjXTheaterFragment.this.refresh();
                }
            }
        });
        // Selection state is drawn on each tab's custom label, since initViews hides the built-in
        // indicator: white text on a gradient when selected, black text on a transparent
        // background when not.
        this.tagTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = (TextView) customView.findViewById(R.id.zb_tv_tag);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setBackground(DrawableUtils.createCornerGradient(Color.parseColor("#FF6E2B"), Color.parseColor("#FF0C0C"), GradientDrawable.Orientation.LEFT_RIGHT, 0, DisplayUtils.dipToPx(SdkDjXTheaterFragment.this.getActivity(), 6.0F), 0, DisplayUtils.dipToPx(SdkDjXTheaterFragment.this.getActivity(), 6.0F)));
                }

                // Selecting a tab moves the pager, and onPageSelected selects the matching tab.
                // This does not loop, because selectTab on the already-selected tab only reaches
                // onTabReselected, which does nothing.
                if (SdkDjXTheaterFragment.this.viewPager != null) {
                    int position = tab.getPosition();
                    SdkDjXTheaterFragment.this.viewPager.setCurrentItem(position);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = (TextView) customView.findViewById(R.id.zb_tv_tag);
                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setBackground(DrawableUtils.createSolid("#00000000", 0));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 0 is ViewPager2's idle state; while a page is being dragged or is
                // settling, pull-to-refresh is off so a horizontal swipe is not read as a pull.
                if (state == 0) {
                    SdkDjXTheaterFragment.this.refreshLayout.setEnabled(true);
                } else {
                    SdkDjXTheaterFragment.this.refreshLayout.setEnabled(false);
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The PageVisibility flag is true only for the first page, the one labeled by
                // addTagTabs's fixed text.
                if (position == 0) {
                    PageVisibility.setVisible(true);
                } else {
                    PageVisibility.setVisible(false);
                }

                // The listener comes from ServiceLocator on each call and may be null, hence the
                // check before reporting the position.
                if (SdkDjXTheaterFragment.this.getPageChangeListener() != null) {
                    SdkDjXTheaterFragment.this.getPageChangeListener().onProgress(position);
                }

                SdkDjXTheaterFragment.this.tagTabLayout.selectTab(SdkDjXTheaterFragment.this.tagTabLayout.getTabAt(position));
            }
        });
        this.lookMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                } else if (AvailabilityGate.isAvailable()) {
                    DramaNavigator2.openMore(SdkDjXTheaterFragment.this.getActivity());
                } else {
                    ToastUtil.show2(StringTable.getCachedF());
                }

            }
        });
    }

    public final void initViews() {
        FragmentActivity activity = this.getActivity();
        // With an invalid activity the whole setup is skipped and every view field stays null.
        if (!ActivityTracker.isActivityInvalid(activity)) {
            this.historyRecycler = (RecyclerView) this.rootView.findViewById(R.id.zb_rv_history_look);
            this.viewPager = (ViewPager2) this.rootView.findViewById(R.id.zb_vp_tittle);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.rootView.findViewById(R.id.zb_coordinator_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coordinatorLayout.getLayoutParams();
            // Top margin is 60dp plus the status bar height, e.g. at density 3 with a 72px status
            // bar: 180 + 72 = 252px. folderBg gets the same height below, so it fills exactly the
            // band above the coordinator.
            params.setMargins(0, DisplayUtils.dipToPx(activity, 60.0F) + DisplayUtils.getStatusBarHeight(activity), 0, 0);
            coordinatorLayout.setLayoutParams(params);
            this.backgroundImage = (ImageView) this.rootView.findViewById(R.id.zb_iv_bg);
            this.folderBg = (ImageView) this.rootView.findViewById(R.id.zb_iv_folder_bg);
            RelativeLayout.LayoutParams folderParams = new RelativeLayout.LayoutParams(-1, DisplayUtils.dipToPx(activity, 60.0F) + DisplayUtils.getStatusBarHeight(activity));
            this.folderBg.setLayoutParams(folderParams);
            this.appBarLayout = (AppBarLayout) this.rootView.findViewById(R.id.zb_appbar);
            this.searchIcon = (ImageView) this.rootView.findViewById(R.id.zb_iv_search);
            this.recentLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_rl_my_recent);
            this.recentLayout.setBackground(DrawableUtils.createDpRoundedSolid(Color.parseColor("#FFFFFF"), 12.0F));
            this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.zb_swipe_refresh_layout);
            // The spinner cycles through opaque red, green and blue.
            this.refreshLayout.setColorSchemeColors(-65536, -16711936, -16776961);
            this.noDataHint = (TextView) this.rootView.findViewById(R.id.zb_tv_no_data_hint);
            this.noDataHint.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF0C0C"), 12.0F, 1));
            this.recentContainer = (LinearLayout) this.rootView.findViewById(R.id.zb_ll_my_recent);
            AppBarLayout.LayoutParams recentParams = (AppBarLayout.LayoutParams) this.recentContainer.getLayoutParams();
            // Flags 3 are SCROLL_FLAG_SCROLL plus SCROLL_FLAG_EXIT_UNTIL_COLLAPSED, so the recent
            // strip scrolls off with the content.
            recentParams.setScrollFlags(3);
            this.recentContainer.setLayoutParams(recentParams);
            this.contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_rl_content);
            CoordinatorLayout.LayoutParams contentParams = (CoordinatorLayout.LayoutParams) this.contentLayout.getLayoutParams();
            // ScrollingViewBehavior places the content below the app bar and lets its scrolling
            // drive the app bar's collapse.
            contentParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            this.contentLayout.setLayoutParams(contentParams);
            this.videoContentLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_rl_video_content);
            this.noNetworkLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_rl_no_network);
            this.noDataLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_rl_no_data);
            this.tagTabLayout = (TabLayout) this.rootView.findViewById(R.id.zb_tl_tags);
            this.tagTabLayout.setBackground(new ColorDrawable(0));
            // Gravity 1 is GRAVITY_CENTER and mode 0 (below) is MODE_SCROLLABLE, so any number of
            // categories fits in one scrollable row.
            this.tagTabLayout.setTabGravity(1);
            this.tagTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00000000"));
            this.tagTabLayout.setSelectedTabIndicatorHeight(0);
            this.tagTabLayout.setTabMode(0);
            this.tagTabLayout.setTabRippleColor(null);
            this.videoContainer = (FrameLayout) this.rootView.findViewById(R.id.zb_frame_video_container);
            this.refreshButton = (TextView) this.rootView.findViewById(R.id.zb_tv_refresh);
            this.refreshButton.setBackground(DrawableUtils.createBorderedRounded(Color.parseColor("#F1F1F1"), Color.parseColor("#FF0C0C"), 13.0F, 1));
            this.lookMoreButton = (TextView) this.rootView.findViewById(R.id.zb_tv_look_more);
            // Binds the promoted-app card views; it must come before setupListeners, whose offset
            // listener reads appCardLayout.
            this.bindHeaderViews(this.rootView);
            if (this.presenter == null) {
                this.presenter = LottieViews.createFramedAnimation(activity);
            }

            // The pull distance needed to trigger a refresh, set in pixels.
            this.refreshLayout.setDistanceToTriggerSync(400);
            // Orientation 0 is horizontal, so history items scroll sideways.
            this.historyRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity(), 0, false));
            RecyclerViewBinder binder = new RecyclerViewBinder();
            this.historyAdapter = new HistoryDramaAdapter(this.getActivity());
            binder.bind(this.historyRecycler, this.historyAdapter);
            this.historyAdapter.setListener(new HistoryDramaAdapter.OnDramaClickListener() {
                @Override
                public void onDramaClick(int position, DJXDrama drama) {
                    // Sets the Settings2 flag before each navigation, then opens the tapped drama
                    // with 0 as the last argument.
                    Settings2.setEnabled(true);
                    DramaNavigator.open(SdkDjXTheaterFragment.this.getActivity(), drama, 0);
                }
            });
        }
    }

    public final void init() {
        this.initViews();
        this.setupListeners();
    }

    public HistoryDramaAdapter historyAdapter;
    public boolean installed = false;
    public boolean categoriesLoaded = false;

    public final void refresh() {
        // Skip requests made within one second of the previous one
        long now = System.currentTimeMillis();
        // Example: with lastRequestTime at 5000, a call at 5600 sees 600 < 1000 and does nothing,
        // not even moving the timestamp, so a call at 6000 passes and sets it to 6000.
        if (now - lastRequestTime >= 1000L) {
            lastRequestTime = now;
            this.refreshData();
            this.loadHistory();
            this.checkSdkStatus();
            // addTagTabs() only appends tabs and pages, which are cleared only with the view. This
            // flag keeps the categories from being built twice. It is reset to false on error, on
            // an empty result, when the fragment is detached or when its view is destroyed, so a
            // later refresh retries.
            if (!this.categoriesLoaded && DJXSdk.isStartSuccess()) {
                this.requestCategories();
                // The flag is set as soon as the request goes out, not when it returns, so another
                // refresh during the request does not issue a second one.
                this.categoriesLoaded = true;
            }

        }
    }

    public final void loadHistory() {
        // History is fetched only after the DJX SDK has started; otherwise the recent strip is
        // hidden at once.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().getDramaHistory(1, 4, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> list, DJXOthers others) {
                    try {
                        // A non-null, non-empty list shows the strip and fills the adapter through
                        // an unchecked cast; a null or empty list hides the strip instead.
                        if (list != null && !list.isEmpty() && SdkDjXTheaterFragment.this.historyAdapter != null) {
                            try {
                                SdkDjXTheaterFragment.this.recentLayout.setVisibility(View.VISIBLE);
                                SdkDjXTheaterFragment.this.historyAdapter.setItems((List<DJXDrama>) list);
                            } catch (Exception ignored) {
                            }

                            SdkDjXTheaterFragment.this.stopRefreshing();
                        } else {
                            SdkDjXTheaterFragment.this.resetRecentCard();
                        }
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onError(DJXError error) {
                    SdkDjXTheaterFragment.this.resetRecentCard();
                }
            });
        } else {
            this.resetRecentCard();
        }

    }

    /**
     * On a non-empty category list this shows the content area, builds one tab and page per
     * category and attaches a fresh adapter. On an empty list or an error it clears
     * categoriesLoaded and shows the no-data layout, so the next refresh retries.
     */
    public final void requestCategories() {
        DJXSdk.service().requestDramaCategoryList(new IDJXService.IDJXCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list, DJXOthers djxOthers) {
                try {
                    // If the fragment has been detached, it returns before touching any view; the
                    // return also skips the stopRefreshing call after the try block.
                    if (!SdkDjXTheaterFragment.this.isAdded()) {
                        SdkDjXTheaterFragment.this.categoriesLoaded = false;
                        return;
                    }

                    if (list != null && !list.isEmpty()) {
                        if (SdkDjXTheaterFragment.this.appCardLayout.getVisibility() != View.VISIBLE && SdkDjXTheaterFragment.this.recentLayout.getVisibility() != View.VISIBLE) {
                            SdkDjXTheaterFragment.this.folderBg.setVisibility(View.VISIBLE);
                            SdkDjXTheaterFragment.this.backgroundImage.setVisibility(View.GONE);
                        }

                        SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.searchIcon.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.addTagTabs(list);
                        // The limit equals the page count, so every category page stays created.
                        // The list is non-empty here, so the limit is at least 1, which ViewPager2
                        // requires.
                        SdkDjXTheaterFragment.this.viewPager.setOffscreenPageLimit(SdkDjXTheaterFragment.this.fragments.size());
                        SdkDjXTheaterFragment.this.roomVideoPageAdapter = new SdkDjxRoomVideoPageAdapter(SdkDjXTheaterFragment.this.getActivity(), SdkDjXTheaterFragment.this.fragments);
                        SdkDjXTheaterFragment.this.viewPager.setAdapter(SdkDjXTheaterFragment.this.roomVideoPageAdapter);
                        SdkDjXTheaterFragment.this.viewPager.setUserInputEnabled(true);
                        // Tab paddings are adjusted only after addTagTabs has created the tab
                        // views.
                        SdkDjXTheaterFragment.this.padTabItems();
                    } else {
                        SdkDjXTheaterFragment.this.categoriesLoaded = false;
                        SdkDjXTheaterFragment.this.searchIcon.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
                // Reached after the content or no-data branch, and also when either branch threw,
                // so the spinner stops in both cases.
                SdkDjXTheaterFragment.this.stopRefreshing();
            }

            @Override
            public void onError(DJXError djxError) {
                try {
                    // Clearing the flag first lets the next refresh retry even if a later line in
                    // this block throws.
                    SdkDjXTheaterFragment.this.categoriesLoaded = false;
                    SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                    SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.stopRefreshing();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Safe to call before initViews, since it only acts once refreshLayout is bound.
     */
    public final void stopRefreshing() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }

    }

    public RelativeLayout appCardLayout;

    /**
     * Stops the spinner and hides the recent strip; the null check is on recentContainer, which
     * initViews binds in the same pass as recentLayout.
     */
    public final void resetRecentCard() {
        try {
            this.stopRefreshing();
            if (this.recentContainer != null) {
                this.recentLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Hides the promoted-app card; the offset listener and requestCategories read its visibility
     * to choose between the two backgrounds.
     */
    public void hideAppCard() {
        if (this.appCardLayout != null) {
            this.appCardLayout.setVisibility(View.GONE);
        }

    }

    public TextView appNameText;
    public TextView moneyText;
    public ImageView appIcon;
    public TextView downloadButton;

    /**
     * Finds the card's views under root and gives them fixed backgrounds and labels. appNameText's
     * text here is replaced by the bound item's title in bindDramaInfo, and the download button
     * starts with the same gradient that bindDramaInfo uses for its filled states.
     */
    public final void bindHeaderViews(SwipeRefreshLayout root) {
        this.appCardLayout = (RelativeLayout) root.findViewById(R.id.zb_rel_card_app);
        this.appNameText = (TextView) root.findViewById(R.id.zb_tv_app_name);
        this.moneyText = (TextView) root.findViewById(R.id.zb_tv_money);
        this.moneyText.setBackground(DrawableUtils.createCornerGradient(Color.parseColor("#FF1767"), Color.parseColor("#FF7651"), GradientDrawable.Orientation.RIGHT_LEFT, DisplayUtils.dipToPx(this.getContext(), 16.0F), DisplayUtils.dipToPx(this.getContext(), 20.0F), 0, DisplayUtils.dipToPx(this.getContext(), 20.0F)));
        this.appNameText.setText("xx");
        this.appIcon = (ImageView) root.findViewById(R.id.zb_iv_icon);
        TextView taskText = (TextView) root.findViewById(R.id.zb_tv_syn_task);
        taskText.setBackground(DrawableUtils.createDpRoundedSolid(Color.parseColor("#12FF0000"), 3.0F));
        taskText.setText("任务同步");
        TextView progressText = (TextView) root.findViewById(R.id.zb_tv_syn_progress);
        progressText.setBackground(DrawableUtils.createDpRoundedSolid(Color.parseColor("#20FF6F36"), 3.0F));
        progressText.setText("进度同步");
        TextView methodText = (TextView) root.findViewById(R.id.zb_tv_syn_method);
        methodText.setBackground(DrawableUtils.createDpRoundedSolid(Color.parseColor("#12DB0CFF"), 3.0F));
        methodText.setText("玩法一样");
        this.downloadButton = (TextView) root.findViewById(R.id.zb_tv_download);
        GradientDrawable grad = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(this.getContext(), 14.0F));
        this.downloadButton.setBackground(grad);
    }

    /**
     * currentDrama is the item last bound to the card and read by onResume. pendingDrama is the
     * detail result from queryInstallState, which the download click uses when installed is true.
     */
    public AppInfo3 currentDrama;
    public AppInfo3 pendingDrama;

    /**
     * Runs only when SdkInitializer2 reports silent update. It requests detail by packageName: if
     * DownloadHelper finds the entity downloaded, installed becomes true and the button is
     * relabeled; otherwise installed becomes false and the entity is reported. A failure or a null
     * entity leaves installed unchanged.
     */
    public final void queryInstallState(AppInfo3 drama) {
        if (SdkInitializer2.getInstance().isSilentUpdate()) {
            DataRequests.requestDetail(drama.packageName, new ResultCallback2<AppInfo3>() {
                @Override
                public void onSuccess(AppInfo3 entity) {
                    if (entity != null) {
                        SdkDjXTheaterFragment.this.pendingDrama = entity;
                        if (!DownloadHelper.isDownloaded(SdkDjXTheaterFragment.this.getActivity(), entity)) {
                            SdkDjXTheaterFragment.this.installed = false;
                            ReportHelper.reportWithThrottle(entity);
                        } else {
                            SdkDjXTheaterFragment.this.installed = true;
                            if (SdkDjXTheaterFragment.this.downloadButton != null) {
                                SdkDjXTheaterFragment.this.downloadButton.setText("安装");
                            }
                        }
                    }

                }

                @Override
                public void fail(int errorCode, String errorMsg) {
                }
            });
        }

    }

    /**
     * Fills the card from bean and picks the button style in this order: the installed flag, then
     * bean.installed with actionType 1 to 4, then the default. Example: installed false,
     * bean.installed true, actionType 2 and isUpdatable true give the outlined update label; the
     * click then, with the package present, goes to openDramaLink.
     */
    public void bindDramaInfo(final AppInfo3 bean) {
        this.currentDrama = bean;
        if (this.appCardLayout != null) {
            this.appCardLayout.setVisibility(View.VISIBLE);
        }

        if (this.appIcon != null) {
            try {
                FragmentActivity activity = this.getActivity();
                if (!ActivityTracker.isActivityInvalid(activity)) {
                    // The icon URL is the report domain joined directly to bean.imageUrl.
                    // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the
                    // cropped bitmap.
                    Glide.with(activity).load(DomainManager2.getReportDomain() + bean.imageUrl).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dipToPx(activity, 8.0F))}).into(this.appIcon);
                }
            } catch (Throwable ignored) {
            }
        }

        if (this.appNameText != null) {
            this.appNameText.setText(bean.title);
        }

        if (this.moneyText != null) {
            try {
                String[] urls = bean.getDownloadUrls();
                // Joins the first two entries of getDownloadUrls with the currency unit; an array
                // with fewer than two entries throws, is caught, and the old text stays.
                String num = urls[0] + urls[1] + MoneyFormatter.getCurrencyUnit();
                this.moneyText.setText("赚" + num);
            } catch (Exception ignored) {
            }
        }

        if (this.downloadButton != null) {
            GradientDrawable grad;
            // A true installed flag overrides every field of bean, giving the filled gradient with
            // the install label.
            if (this.installed) {
                this.downloadButton.setText("安装");
                this.downloadButton.setTextColor(-1);
                grad = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(this.getContext(), 14.0F));
                this.downloadButton.setBackground(grad);
            } else if (bean.installed) {
                if (bean.actionType == 1) {
                    this.downloadButton.setText("打开");
                    this.downloadButton.setTextColor(Color.parseColor("#FF4222"));
                    this.downloadButton.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF4222"), 14.0F, 1));
                } else if (bean.actionType == 3) {
                    this.downloadButton.setText("下载");
                    this.downloadButton.setTextColor(-1);
                    grad = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(this.getContext(), 14.0F));
                    this.downloadButton.setBackground(grad);
                } else if (bean.actionType == 2) {
                    if (bean.isUpdatable()) {
                        this.downloadButton.setText("更新");
                        this.downloadButton.setTextColor(Color.parseColor("#FF4222"));
                        this.downloadButton.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF4222"), 14.0F, 1));
                    } else {
                        this.downloadButton.setText("打开");
                        this.downloadButton.setTextColor(Color.parseColor("#FF4222"));
                        this.downloadButton.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF4222"), 14.0F, 1));
                    }
                } else if (bean.actionType == 4) {
                    this.downloadButton.setText("打开");
                    this.downloadButton.setTextColor(Color.parseColor("#FF4222"));
                    this.downloadButton.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF4222"), 14.0F, 1));
                }
            } else {
                this.downloadButton.setText("下载");
                this.downloadButton.setTextColor(-1);
                grad = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(this.getContext(), 14.0F));
                this.downloadButton.setBackground(grad);
            }

            // The listener is replaced on each bind and captures this bean. Install state is
            // checked again with PackageUtils at click time, not taken from bean.installed.
            this.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(StringTable.getCachedB());
                    } else if (!AvailabilityGate.isAvailable()) {
                        ToastUtil.show2(StringTable.getCachedF());
                    } else {
                        Activity activity = ActivityFinder.findActivity(v);
                        if (!ActivityTracker.isActivityInvalid(activity)) {
                            // Order matters: a known installed state with a pending detail starts
                            // a download before the live package check is even consulted.
                            if (SdkDjXTheaterFragment.this.installed && SdkDjXTheaterFragment.this.pendingDrama != null) {
                                DownloadHelper.startDownload(activity, SdkDjXTheaterFragment.this.pendingDrama);
                            } else if (PackageUtils.isInstalled(activity, bean.placementId)) {
                                if (bean.actionType == 1) {
                                    PackageUtils.launch(SdkDjXTheaterFragment.this.getContext(), bean.placementId);
                                } else if (bean.actionType == 3) {
                                    SdkDjXTheaterFragment.this.openDramaLink(bean, activity);
                                } else if (bean.actionType == 2) {
                                    if (bean.isUpdatable()) {
                                        SdkDjXTheaterFragment.this.openDramaLink(bean, activity);
                                    } else {
                                        PackageUtils.launch(activity, bean.placementId);
                                    }
                                } else if (bean.actionType == 4) {
                                    PackageUtils.launch(activity, bean.placementId);
                                }
                            } else {
                                SdkDjXTheaterFragment.this.openDramaLink(bean, activity);
                            }
                        }

                    }
                }
            });
        }

    }

    /**
     * A null bean only shows a cached message. Otherwise the bean is stored in AdCache under its
     * packageName before openTask runs with 40.
     */
    public final void openDramaLink(AppInfo3 bean, Activity activity) {
        if (bean != null) {
            AdCache.putAd(bean.packageName, bean);
            DramaNavigator2.openTask(activity, bean, 40);
        } else {
            ToastUtil.show2(StringTable.getCachedF());
        }

    }

    /**
     * Adds one tab and one page fragment per name. Tab 0 shows a fixed label, but its page still
     * receives list.get(0): for ["a","b","c"] the tabs read fixed,"b","c" and the pages get
     * (0,"a"), (1,"b"), (2,"c"). The list must be non-empty, or getTabAt(0) returns null.
     */
    public final void addTagTabs(List<String> list) {
        for (int i = 0; i < list.size(); ++i) {
            TabLayout.Tab tab = this.tagTabLayout.newTab();
            View customTab = View.inflate(this.getContext(), R.layout.zb_djx_item_drama_tags, null);
            TextView tvTab = (TextView) customTab.findViewById(R.id.zb_tv_tag);
            if (i == 0) {
                tvTab.setText("推荐");
            } else {
                tvTab.setText(list.get(i));
            }

            tvTab.setTextColor(Color.parseColor("#000000"));
            tvTab.setBackground(DrawableUtils.createSolid("#00000000", 0));
            // Zero relative padding on the custom view; the spacing between tabs is set later by
            // padTabItems.
            ViewCompat.setPaddingRelative(customTab, 0, 0, 0, 0);
            tab.setCustomView(customTab);
            this.tagTabLayout.addTab(tab);
            SdkDjXTheaterVideoFragment fragment = new SdkDjXTheaterVideoFragment();
            // A page blocks pager swiping while it loads and unblocks it when done; its
            // scroll-to-top expands the app bar with animation.
            fragment.setPageListener(new SdkDjXTheaterVideoFragment.PageListener() {
                @Override
                public void onLoadFinished() {
                    try {
                        SdkDjXTheaterFragment.this.viewPager.setUserInputEnabled(true);
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onLoadStart() {
                    try {
                        SdkDjXTheaterFragment.this.viewPager.setUserInputEnabled(false);
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onScrollToTop() {
                    try {
                        SdkDjXTheaterFragment.this.appBarLayout.setExpanded(true, true);
                    } catch (Exception ignored) {
                    }

                }
            });
            fragment.setCategory(i, list.get(i));
            this.fragments.add(fragment);
        }

        // When the row started empty, the first addTab has already selected tab 0 and styled it
        // via onTabSelected, so this select lands in onTabReselected.
        this.tagTabLayout.getTabAt(0).select();
    }

    /**
     * Posted so it runs after the new tab views are attached. Child 0 of TabLayout is the strip
     * holding the tab views; each one gets 12dp right padding and zero minimum width, so tabs
     * shrink to their labels.
     */
    public final void padTabItems() {
        if (!ActivityTracker.isActivityInvalid(this.getActivity())) {
            this.tagTabLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LinearLayout tabStrip = (LinearLayout) SdkDjXTheaterFragment.this.tagTabLayout.getChildAt(0);

                        for (int i = 0; i < tabStrip.getChildCount(); ++i) {
                            View tabView = tabStrip.getChildAt(i);
                            tabView.setPadding(0, 0, DisplayUtils.dipToPx(SdkDjXTheaterFragment.this.getActivity(), 12.0F), 0);
                            tabView.setMinimumWidth(0);
                            tabView.requestLayout();
                        }
                    } catch (Throwable ignored) {
                    }

                }
            });
        }

    }

    /**
     * Looked up on each call rather than stored; the result may be null, and onPageSelected checks
     * for that.
     */
    public final IntProgressCallback getPageChangeListener() {
        return ServiceLocator.get();
    }

    /**
     * The EpisodeConfig result is not read: success shows content or the no-network layout
     * depending only on whether the DJX SDK started, and failure always shows no-network.
     */
    public final void checkSdkStatus() {
        RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
            @Override
            public void onSuccess(EpisodeConfig episodeConfig) {
                try {
                    if (DJXSdk.isStartSuccess()) {
                        SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(View.GONE);
                    } else {
                        SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.searchIcon.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(View.VISIBLE);
                        SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.GONE);
                        SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }

            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                try {
                    SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.searchIcon.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(View.VISIBLE);
                    SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * A detached fragment only stops the spinner, since the card request's callback would update
     * this fragment's views.
     */
    public final void refreshData() {
        if (!this.isAdded()) {
            this.stopRefreshing();
        } else {
            this.loadRecommendDrama();
        }
    }

    public final void loadRecommendDrama() {
        // A null result hides the card. Both outcomes stop the spinner, and exceptions from
        // binding are swallowed.
        DataRequests.requestInfo(String.valueOf(5), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 info) {
                try {
                    if (info != null) {
                        SdkDjXTheaterFragment.this.bindDramaInfo(info);
                    } else {
                        SdkDjXTheaterFragment.this.hideAppCard();
                    }

                    SdkDjXTheaterFragment.this.stopRefreshing();
                } catch (Exception ignored) {
                }

            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                try {
                    SdkDjXTheaterFragment.this.hideAppCard();
                    SdkDjXTheaterFragment.this.stopRefreshing();
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Posting to rootView runs the changes on the UI thread, so any thread may call this.
     * visibility applies only to noNetworkLayout, and the other four views are always hidden; the
     * try covers only the post, not the posted work.
     */
    public void showStateView(final int visibility, int type) {
        try {
            this.rootView.post(new Runnable() {
                @Override
                public void run() {
                    SdkDjXTheaterFragment.this.videoContentLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.searchIcon.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.noNetworkLayout.setVisibility(visibility);
                    SdkDjXTheaterFragment.this.noDataLayout.setVisibility(View.GONE);
                    SdkDjXTheaterFragment.this.videoContainer.setVisibility(View.GONE);
                }
            });
        } catch (Exception ignored) {
        }

    }
}
