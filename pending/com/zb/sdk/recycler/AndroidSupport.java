/*
 * Wraps a RecyclerView and an optional SwipeRefreshLayout: data calls go to a BaseAdapter, and
 * pull-to-refresh gestures go to the RecyclerViewDelegate passed to the constructor.
 * createRecyclerView must run before insertData, setData or updateItem have any effect, because
 * until then the adapter is null and those calls return silently. The delegate is handed to the
 * adapter when the adapter is created, so replacing the delegate later is not possible through
 * this class.
 */
package com.zb.sdk.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zb.sdk.adapter.BaseAdapter;
import com.zb.sdk.adapter.RecyclerViewDelegate;

import java.util.List;

public class AndroidSupport {

    private BaseAdapter adapter;
    private RecyclerViewDelegate recyclerViewDelegate;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    public void createRecyclerView(Context context, View customView) {
        // The cast throws ClassCastException if customView is not a RecyclerView. The view is then
        // sized to fill its parent and given a vertical linear layout.
        recyclerView = (RecyclerView)customView;
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each call creates a new adapter that replaces the previous one, so data set through an
        // earlier adapter is not carried over.
        adapter = new BaseAdapter(context, recyclerViewDelegate);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void createRecyclerView(Context context) {
        // Builds a fresh RecyclerView from the same context and runs the full setup above.
        createRecyclerView(context, new RecyclerView(context));
    }

    public AndroidSupport(RecyclerViewDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }


    /**
     * Returns null until createRecyclerView has been called.
     */
    public ViewGroup getRecyclerView() {
        return recyclerView;
    }

    public void insertData(List objects) {
        if (adapter != null) {
            adapter.insertData(objects);
        }
    }

    /**
     * Does nothing until setSwipeRefreshLayout has stored a layout. Pass true to show the spinner
     * and false to hide it.
     */
    public void refresh(boolean isRefresh) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefresh);
        }
    }

    public void setData(List objects) {
        if (adapter != null) {
            adapter.setData(objects);
        }
    }

    /**
     * The argument must be a SwipeRefreshLayout or the cast throws. A second call replaces the
     * stored layout and its listener.
     */
    public void setSwipeRefreshLayout(Object view) {
        swipeRefreshLayout = (SwipeRefreshLayout)view;
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a user pull the spinner stays visible until refresh(false) is called. With
                // no delegate, nothing reloads.
                if (recyclerViewDelegate != null) {
                    recyclerViewDelegate.onRefresh();
                }
            }
        });
    }

    /**
     * The index and model go to the adapter unchanged, with no bounds check here.
     */
    public void updateItem(int index, Object model) {
        if (adapter != null) {
            adapter.updateItem(index, model);
        }
    }
}
