/*
 * Base view that owns a TaskListController and turns its task results into onDataLoaded calls
 * tagged with the current readiness. refresh reloads tasks, and loadAndShow forwards a task click
 * only when ready. destroy releases the controller and clears the references. After that, refresh
 * reports a failure and loadAndShow does nothing.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseFeedView extends ExpressViewContainer {

    /**
     * The tag is taken from ExpressViewContainer's simple name, not from this class.
     */
    public static final String TAG = ExpressViewContainer.class.getSimpleName();

    public RecyclerView recyclerView;

    public TaskListController loader;

    /**
     * infoList is null when refresh failed, so implementations must handle null.
     */
    public abstract void onDataLoaded(boolean isReady, boolean internal, List<AppInfo3> infoList);

    public BaseFeedView(Context context) {
        super(context);
        this.loader = new TaskListController();
        loader.setTaskListener(new TaskListController.TaskListener() {
            @Override
            public void onTasksLoaded(String str, boolean internal, List<AppInfo3> list) {
                String tag = BaseFeedView.TAG;
                onDataLoaded(isReady(), internal, list);
            }
        });
    }

    public void refresh() {
        try {
            loader.reload();
        } catch (Throwable e) {
            // This path also runs after destroy, because loader is null then and the call throws.
            onDataLoaded(false, false, null);
        }
    }

    public void loadAndShow(Activity activity, AppInfo3 popupInfo) {
        TaskListController current = loader;
        // Calls made while the loader is not ready are dropped, not queued.
        if (current != null && isReady()) {
            current.onTaskClick(activity, popupInfo);
        }
    }

    public boolean isReady() {
        return SdkBootstrap.isLoaderReady();
    }

    @Override
    public void destroy() {
        super.destroy();
        TaskListController current = loader;
        if (current != null) {
            current.release();
        }
        loader = null;
        recyclerView = null;
    }
}
