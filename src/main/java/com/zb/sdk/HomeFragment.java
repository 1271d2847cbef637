/*
 * Hosts a page that shows a loading view, loads page data through a PageLoader, and then swaps in
 * a RewardView that shows that data. onViewCreate builds the views, reads the page type and starts
 * the first load with this fragment as the callback. Each onLoadFinished either waits for the
 * loading view's end animation (replaceLoadingView) or goes straight to reloadContent.
 * reloadContent binds the config list and update info, and may add a refresh view that reruns the
 * load. Visibility changes show or hide the "main" ad, and onDestroyView releases both views and
 * nulls them.
 */
package com.zb.sdk;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zb.sdk.immersionbar.ImmersionBar;

import java.util.List;

public class HomeFragment extends LazyFragmentDelegate implements PageLoader.Callback {

    /**
     * Stays -1 unless the "kb" argument supplies a value, and is passed to both the RewardView and
     * any CustomerServiceView that is created.
     */
    public int pageType = -1;

    public PageLoader pageLoader;

    public LoadingView loadingView;
    public RewardView errorView;

    @Override
    public void onViewCreate(View view, Bundle savedInstanceState) {
        super.onViewCreate(view, savedInstanceState);

        loadingView = new LoadingView(getContext());
        pageLoader = new PageLoader();

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            try {
                // A missing key yields the -1 default, and a failed read is swallowed so pageType
                // keeps -1.
                pageType = arguments.getInt("kb", -1);
            } catch (Exception e) {
            }
        }

        try {
            // The status bar uses dark font while the loading view is up, and replaceLoadingView
            // switches it to light. Throwable is caught so that a failing status bar call cannot
            // stop the view setup.
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        } catch (Throwable t) {
        }

        errorView = new RewardView(getActivity(), pageType);
        // Retry first checks the availability gate, and if that fails it only shows a toast.
        // Otherwise it starts async init when the loader is not ready, without waiting for it, and
        // reloads so that the result comes back through onLoadFinished.
        errorView.setRetryClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getUnavailableText());
                    return;
                }
                if (!SdkBootstrap.isLoaderReady()) {
                    SdkBootstrap.initAsync(getContext(), null);
                }
                pageLoader.load(HomeFragment.this);
            }
        });

        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        rootLayout.addView(loadingView);
        rootLayout.setGravity(Gravity.CENTER);

        // First load, and its completion arrives through one of the onLoadFinished overloads.
        pageLoader.load(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The same "main" ad is driven by both the pager-style visibility hint and by hide/show
        // transactions, in onHiddenChanged below.
        AdHelper.showAdDelayed("main", isVisibleToUser ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AdHelper.showAdDelayed("main", hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdHelper.dismissAd(getActivity());
        if (loadingView != null) {
            loadingView.release();
        }
        // With loadingView null, any later load completion skips the animation path and calls
        // reloadContent directly.
        loadingView = null;
        if (errorView != null) {
            errorView.releaseAnimation();
        }
        errorView = null;
    }


    @Override
    public void onLoadFinished() {
        // This overload passes -1, so reloadContent binds the data but never takes its status
        // branch.
        if (loadingView != null) {
            replaceLoadingView(-1);
        } else {
            try {
                reloadContent(-1);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLoadFinished(int status) {
        if (loadingView != null) {
            replaceLoadingView(status);
        } else {
            try {
                reloadContent(status);
            } catch (Exception e) {
            }
        }
    }

    public CustomerServiceView refreshView;

    /**
     * Nothing is swapped right away: the work runs only when the loading view's end listener
     * fires, so errorView is added and bound after the loading animation ends. Exceptions in that
     * work are swallowed. Calling this needs a non-null loadingView.
     */
    public final void replaceLoadingView(final int status) {
        loadingView.setEndListener(new AnimatedLinearLayout.EndListener() {
            @Override
            public void end() {
                try {
                    rootLayout.removeView(loadingView);
                    try {
                        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                    } catch (Throwable t) {
                    }
                    // Clearing loadingView here sends later completions straight to reloadContent.
                    loadingView = null;
                    if (errorView != null && rootLayout != null) {
                        rootLayout.addView(errorView);
                    }
                    reloadContent(status);
                } catch (Exception e) {
                }
            }
        });
    }

    public final void reloadContent(int status) throws Exception {
        try {
            // A refresh view from an earlier status is removed first, so that repeated loads do
            // not stack refresh views. This happens only when indexOfChild reports it beyond the
            // first child position.
            if (refreshView != null && errorView != null && errorView.indexOfChild(refreshView) > 0) {
                errorView.removeView(refreshView);
            }
        } catch (Exception e) {
        }
        loadingView = null;
        loadItems();
        loadPageInfo();
        // Only a positive status does more than bind data. With no last sync time, a
        // CustomerServiceView is added whose refresh reruns the load. Otherwise the status is
        // handed to errorView.onStatus. For example, status 0 or -1 only binds the data.
        if (status > 0) {
            if (StringUtils2.isEmpty(AppConfigStore.getLastSyncTime())) {
                refreshView = new CustomerServiceView(getActivity(), pageType);
                refreshView.setOnCustomerListener(new CustomerServiceView.CustomerRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (!SdkBootstrap.isLoaderReady()) {
                            SdkBootstrap.initAsync(getContext(), null);
                        }
                        pageLoader.load(HomeFragment.this);
                    }
                });
                if (errorView != null && refreshView != null) {
                    errorView.addView(refreshView);
                }
            } else if (errorView != null) {
                errorView.onStatus(status);
            }
        }
    }

    public final void loadItems() {
        try {
            // Any exception, including one from a null errorView after onDestroyView, is
            // swallowed, which leaves the list unbound.
            List<AppInfo3> list = SdkInitializer2.getInstance().getConfigList();
            MainThreadHandler.prepare();
            errorView.bindList(list);
            TaskTrigger.getInstance().triggerTask(2);
        } catch (Exception e) {
        }
    }

    public final void loadPageInfo() {
        try {
            // Update info is bound only when both the view and the data are non-null, and failures
            // are swallowed.
            TaskData taskData = SdkInitializer2.getInstance().getUpdateInfo();
            MainThreadHandler.prepare();
            if (errorView != null && taskData != null) {
                errorView.bindStats(taskData);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the view's data on every resume. errorView is null after onDestroyView, hence
        // the check.
        if (errorView != null) {
            errorView.loadData();
        }
    }
}
