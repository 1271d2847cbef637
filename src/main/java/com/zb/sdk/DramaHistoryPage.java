/*
 * Activity delegate that shows drama play history from the DJX SDK service in a paged
 * RecyclerView, with a banner ad in its own container. onAfterCreate inflates the layout, then
 * initViews looks up and styles the views, schedules the banner, installs the adapter and requests
 * the first page. After that, bindListeners attaches the back, scroll-to-top, retry and
 * infinite-scroll handlers. The page, pageSize and loadingMore fields are shared by loadHistory
 * and the scroll listener. loadHistory always requests page 1 and replaces the items, while the
 * scroll listener appends later pages. If the SDK has not started, a no-network view is shown in
 * place of the list.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.List;

/**
 * Play history page.
 */
public class DramaHistoryPage extends ZbActivityDelegate {
    public LinearLayout rootView;
    public ImageView backButton;
    public ImageView toTopButton;
    public RecyclerView historyList;
    public RelativeLayout contentView;
    public RelativeLayout titleBar;
    public RelativeLayout noNetworkView;
    public RelativeLayout noDataView;
    public TextView noDataHint;
    public TextView refreshButton;
    public HistoryAdapter adapter;
    public FrameLayout bannerContainer;
    /**
     * Created inside a posted runnable from initViews, so it stays null until that runnable runs.
     * onDestroy destroys it and clears the field.
     */
    public BannerAdLoader2 bannerAd;
    /**
     * Number of the most recently requested page. It starts at 1 to match the first request, is
     * raised before each next-page request, and is lowered again when that request fails or
     * returns nothing.
     */
    public int page = 1;
    /**
     * Items per request, used for the first page and for every later page.
     */
    public int pageSize = 8;
    /**
     * True while a next-page request is in flight; further bottom scrolls are ignored until it
     * returns.
     */
    public boolean loadingMore;

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);

        // The layout is inflated with a null parent, so the root's own layout attributes from XML
        // are not applied. The view then becomes the whole activity content.
        rootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_drama_history_activity, null, false);
        getActivity().setContentView(rootView);

        // initViews must run first, because bindListeners uses the views it assigns.
        initViews();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            // Clearing the field makes a repeated destroy skip the loader.
            bannerAd = null;
        } catch (Exception ignore) {}
    }

    public final void initViews() {
        titleBar = rootView.findViewById(R.id.zb_rl_title);
        noNetworkView = rootView.findViewById(R.id.zb_rl_no_network);
        noDataView = rootView.findViewById(R.id.zb_rl_no_data);
        backButton = rootView.findViewById(R.id.zb_iv_back);
        toTopButton = rootView.findViewById(R.id.zb_iv_to_top);

        noDataHint = rootView.findViewById(R.id.zb_tv_no_data_hint);
        // noDataHint and refreshButton get the same stroked, rounded background, with sizes
        // converted from dp to pixels for this screen.
        noDataHint.setBackground(DrawableUtils.createStrokedRoundedRect( "#FF0C0C", DisplayUtils.dipToPx(getActivity(), 13), DisplayUtils.dipToPx(getActivity(), 0.5f)));
        refreshButton = rootView.findViewById(R.id.zb_tv_refresh);
        refreshButton.setBackground(DrawableUtils.createStrokedRoundedRect("#FF0C0C", DisplayUtils.dipToPx(getActivity(), 13), DisplayUtils.dipToPx(getActivity(), 0.5f)));

        historyList = rootView.findViewById(R.id.zb_rv_category_history);
        bannerContainer = rootView.findViewById(R.id.zb_frame_banner_container);
        contentView = rootView.findViewById(R.id.zb_rl_content);
        contentView.setBackground(DrawableUtils.createTopRoundedSolid("#FFFFFF", 12));

        // Keep title below status bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());
        // The cast requires the title bar's parent to be a LinearLayout. The margin moves the bar
        // down by exactly the status bar height in pixels.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        titleParams.topMargin = statusBarHeight;
        titleBar.setLayoutParams(titleParams);

        // The banner is created in a runnable posted to its container, so it runs on the UI thread
        // after the current pass, once the container is attached.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(getActivity(), bannerContainer, 100, "dj_2060");
            }
        });

        historyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new HistoryAdapter(getActivity());
        RecyclerViewBinder recyclerViewBinder = new RecyclerViewBinder();
        // The layout manager is set before the adapter is bound to the list.
        recyclerViewBinder.bind(historyList, adapter);

        adapter.setListener(new HistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, DJXDrama drama) {
                DramaNavigator.openDrama(DramaHistoryPage.this.getActivity(), drama, 0);
            }
        });

        // Page 1 is requested as soon as the views and adapter exist; the callback only touches
        // fields assigned above.
        loadHistory();
    }

    public final void loadHistory() {
        // If the SDK has not started, no request is made and only the no-network view is shown.
        if (DJXSdk.isStartSuccess()) {
            noNetworkView.setVisibility(View.GONE);
            // This always asks for page 1, whatever the page field holds. The retry handlers reset
            // page to 1 first, so later bottom scrolls continue from page 2.
            DJXSdk.service().getDramaHistory(1, pageSize, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> result, DJXOthers others) {
                    if (result != null && !result.isEmpty()) {
                        historyList.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                        try {
                            // A null item is inserted at index 2, or appended when there are at
                            // most two results. For example, 8 results become 9 items with null at
                            // position 2, and 2 results become 3 items with null last. The adapter
                            // receives this null as an item.
                            if (result.size() > 2) {
                                result.add(2, null);
                            } else {
                                result.add(null);
                            }
                            // The unchecked cast passes the SDK's own list to the adapter. If that
                            // list rejects add, the exception is swallowed and the adapter keeps
                            // its previous items.
                            adapter.setItems((List<DJXDrama>) result);
                        } catch (Exception ignore) {}
                    } else {
                        noDataView.setVisibility(View.VISIBLE);
                        historyList.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(DJXError djxError) {
                    // A failed request shows the same empty state as an empty result.
                    noDataView.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.GONE);
                }
            });
        } else {
            noDataView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap shows a hint toast and does nothing else. The same guard
                // comes first in every click handler here.
                if(ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint()); return;
                }
                getActivity().finish();
            }
        });
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both checks run only when scrolling settles, not on every scroll offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager;
                    // Top state check.
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int first = layoutManager.findFirstVisibleItemPosition();
                        View firstView = layoutManager.findViewByPosition(0);
                        // The to-top button hides only when item 0 is the first visible item and
                        // its top edge is not above the list, which means the list is fully at the
                        // top.
                        if (first == 0 && firstView != null && firstView.getTop() >= 0) {
                            toTopButton.setVisibility(View.GONE);
                        } else {
                            toTopButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // Bottom state check.
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int itemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Reached the bottom: load the next page.
                    if (!loadingMore && !recyclerView.canScrollVertically(1) && lastVisibleItem >= itemCount - 1) {
                        page++;
                        loadingMore = true;
                        DJXSdk.service().getDramaHistory(page, pageSize, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                            @Override
                            public void onSuccess(List<? extends DJXDrama> result, DJXOthers others) {
                                loadingMore = false;
                                if (result == null || result.isEmpty()) {
                                    // An empty or null page rolls the counter back, so the next
                                    // bottom scroll asks for the same page again.
                                    page--;
                                } else {
                                    try {
                                        // page is 1 here only if a retry reset the counter while
                                        // this request was pending. In that case the result
                                        // replaces the list instead of extending it.
                                        if (page == 1){
                                            adapter.setItems((List<DJXDrama>)result);
                                        }else {
                                            adapter.addItems((List<DJXDrama>) result);
                                        }
                                    } catch (Exception ignore) {}
                                }
                            }

                            @Override
                            public void onError(DJXError djxError) {
                                loadingMore = false;
                                // An error rolls the counter back in the same way, and loadingMore
                                // is cleared so another bottom scroll can try again.
                                page--;
                            }
                        });
                    }
                }
            }
        });

        toTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint()); return;
                }
                // The smooth scroll is posted to the list's message queue instead of being started
                // directly inside the click callback.
                historyList.post(new Runnable() {
                    @Override
                    public void run() {
                        historyList.smoothScrollToPosition(0);
                    }
                });
            }
        });

        noDataHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint()); return;
                }
                // Resetting page before loadHistory keeps the counter in line with the page-1
                // request that loadHistory makes.
                page = 1;
                loadHistory();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint()); return;
                }
                page = 1;
                loadHistory();
            }
        });
    }
}
