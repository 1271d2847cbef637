/*
 * Feed container that, depending on the display mode and tab types given at construction, shows a
 * FunctionView, a SupportBar header, or a lazily built vertical RecyclerView list of AppInfo3
 * items. initFeed creates the list on a qualifying resume. The list stays hidden until
 * onDataLoaded delivers real, non-empty data, and clicking an item calls loadAndShow from
 * BaseFeedView. resume runs at most once every two seconds, then either refreshes the header or
 * builds the feed and calls refresh.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.List;

public class DrawContainerView extends BaseFeedView {

    public int displayMode;

    public ListItemDelegate feedAdapter;

    public boolean initialized = false;
    public long lastResumeTime = 0;
    public List<Integer> tabTypes;

    public SupportBar headerView;

    public DrawContainerView(Context context, int displayMode, List<Integer> tabTypes) {
        super(context);
        this.displayMode = displayMode;
        this.tabTypes = tabTypes;

        // Only modes 10 and 30 add any child view here; any other mode builds nothing.
        if (displayMode != 10 && displayMode != 30) {
            return;
        }

        // Mode 10 with tab type 7 shows only the FunctionView and returns, so no header is
        // created.
        if (displayMode == 10 && tabTypes != null && tabTypes.contains(7)) {
            FunctionView functionView = new FunctionView(getActivity());
            addView(functionView);
            return;
        }

        if (displayMode == 30 && tabTypes != null && tabTypes.contains(5)) {
            headerView = new SupportBar(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(getContext(), 60));
            addView(headerView, params);
        }
    }

    /**
     * The initialized flag makes repeated resumes build the list only once.
     */
    public final void initFeed() {
        if (initialized) {
            return;
        }
        initialized = true;

        // The view starts hidden so an empty list never shows; onDataLoaded makes it visible.
        setVisibility(GONE);

        RelativeLayout contentLayout = new RelativeLayout(getContext());
        contentLayout.setId(View.generateViewId());
        RelativeLayout.LayoutParams contentLayoutParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentLayoutParam);

        setupRecyclerView(contentLayout);
        addView(contentLayout);
    }

    public final void setupRecyclerView(RelativeLayout layout) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        // 设置 RecyclerView 样式
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DisplayUtils.dipToPx(getContext(), 12), DisplayUtils.dipToPx(getContext(), 13), DisplayUtils.dipToPx(getContext(), 12), DisplayUtils.dipToPx(getContext(), 25));
        recyclerView.setLayoutParams(layoutParams);
        layout.addView(recyclerView);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerViewBinder carouselBinder = new RecyclerViewBinder();
        feedAdapter = new ListItemDelegate(getContext());
        carouselBinder.bind(recyclerView, feedAdapter);

        feedAdapter.setListener(new ListItemDelegate.ItemClickListener() {
            @Override
            public void onItemClick(int position, AppInfo3 item) {
                loadAndShow(getActivity(), item);
            }
        });
    }

    @Override
    public void onDataLoaded(boolean success, boolean isMock, List<AppInfo3> shuffled) {
        // Failed loads, mock data and empty lists leave the current items and visibility
        // untouched.
        if (!success || isMock || shuffled == null || shuffled.isEmpty()) {
            return;
        }
        feedAdapter.setItems(shuffled);
        setVisibility(VISIBLE);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void resume() {
        super.resume();

        long now = System.currentTimeMillis();
        // Example: resumes at 10000 ms and 11500 ms are 1500 ms apart, which is under 2000, so the
        // second returns without doing work. lastResumeTime starts at 0, so the first resume
        // passes.
        if (now - lastResumeTime < 2000) {
            return;
        }
        lastResumeTime = now;

        if (displayMode != 30) {
            return;
        }

        // With a header present and isReady true, only the header refreshes. Otherwise the feed is
        // built only in mode 30 when tab type 4 is listed.
        if (headerView != null && isReady()) {
            headerView.refresh();
            return;
        }

        if (tabTypes == null || !tabTypes.contains(4)) {
            return;
        }

        initFeed();
        refresh();
    }
}
