/*
 * Base for a fragment page that shows a task list driven by a TaskListController. onViewCreate
 * creates the controller and routes its loaded tasks into the abstract onAdsLoaded; showAd
 * forwards clicks to it, refresh throttles reloads, and onDestroyView releases it and drops the
 * view references. The controller is null before onViewCreate and after onDestroyView, so most
 * methods copy the field to a local and check it before use.
 */
package com.zb.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public abstract class AdListFragment extends BasePageFragment {

    public RecyclerView recyclerView;
    public TaskListController adController;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Implementations must accept null errorMessage and null ads, because the catch in refresh
     * reports a failed reload as (false, false, null, null).
     */
    public abstract void onAdsLoaded(boolean isFromApi, boolean isFromCache, String errorMessage, List<AppInfo3> ads);


    /**
     * Clicks are dropped when no controller exists or isNetworkReady() returns false.
     */
    public void showAd(Activity activity,AppInfo3 adOpt) {

        TaskListController tmp = this.adController;
        if (null != tmp && isNetworkReady()) {
                tmp.onTaskClick(activity,adOpt);
        }
    }



    public void pauseAds() {
        TaskListController adController = this.adController;
        if (null != adController) {
            adController.enableSync();
        }
    }







    @Override
    public void onDestroyView() {
        super.onDestroyView();
        {
            // The SignDialogManager singleton is released together with the controller whenever
            // the view goes away.
            SignDialogManager.getInstance().release();

            TaskListController tmp = this.adController;
            if (null != tmp) {
                tmp.release();
            }
            // Clearing the fields turns later calls to showAd, pauseAds and stopRefreshing into
            // no-ops instead of touching a released controller or a detached view.
            this.adController = null;
            swipeRefreshLayout = null;
            recyclerView = null;
        }
    }

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);

        // A fresh controller is built for each created view; the previous one was released in
        // onDestroyView.
        TaskListController adController = new TaskListController();
        this.adController = adController;
        adController.setTaskListener(new TaskListController.TaskListener() {
            @Override
            public void onTasksLoaded(String message, boolean isFullList, List<AppInfo3> ads) {
                // isNetworkReady() fills the isFromApi slot and isFullList fills the isFromCache
                // slot.
                onAdsLoaded(isNetworkReady(), isFullList, message, ads);
            }
        });

    }

    /**
     * Time in milliseconds of the last accepted refresh; it starts at 0, so the first call always
     * passes the 2-second check.
     */
    public long lastRefreshTime2;

    public void refresh() {
        try {
            long now = System.currentTimeMillis();
            // Ignore refreshes requested within 2 seconds of the previous one
            if (now - lastRefreshTime2 < 2000) {
                // Example: a refresh accepted at 10000 ms stores 10000; a call at 11500 gives 1500
                // < 2000, so the spinner stops and nothing reloads, and a call at 12100 passes.
                stopRefreshing();
                return;
            }
            lastRefreshTime2 = now;
            // When adController is null the exception lands in the catch, which reports an empty
            // result through onAdsLoaded.
            adController.reload();
        } catch (Throwable ignored) {
            onAdsLoaded(false, false, null, null);
        }
    }

    /**
     * Does nothing when no layout is set or after onDestroyView cleared it.
     */
    public void stopRefreshing() {
        SwipeRefreshLayout tmp = swipeRefreshLayout;
        if (null != tmp) {
            tmp.setRefreshing(false);
        }
    }
}
