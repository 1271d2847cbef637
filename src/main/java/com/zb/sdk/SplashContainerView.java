/*
 * Shows a full-screen LoadingView and asks SplashPresenter to load; when the presenter calls
 * changeAd, or when refresh is called, the loading view gives way to a RewardView (errorView). If
 * the loading view still exists the swap waits for its end animation; otherwise loadAd runs at
 * once. loadAd binds the config list and update info to errorView and triggers task 2. For a
 * positive status it adds a CustomerServiceView when no last sync time is stored, and otherwise
 * passes the status on; it ends by showing the guide button when the config has a main code. Retry
 * and refresh listeners start async SDK init if the loader is not ready, then reload through the
 * presenter.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.sdk.immersionbar.ImmersionBar;

import java.util.List;

public class SplashContainerView extends ExpressViewContainer implements SplashPresenter.Listener {
    public LoadingView adView;
    public RewardView errorView;
    /**
     * Passed as the gravity of each CustomerServiceView; nothing in this class changes it from -1.
     */
    public int gravity = -1;
    public CustomerServiceView loadingView;
    public Activity activity;
    public SplashPresenter presenter;

    public SplashContainerView(Context context, List<Integer> guidePoints) {
        super(context);
        RelativeLayout.LayoutParams pa2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(pa2);
        setGravity(Gravity.CENTER);
        // The context must be an Activity; otherwise this cast throws and the view cannot be
        // built.
        activity = (Activity) context;
        try {
            ImmersionBar.with(activity).statusBarDarkFont(true).init();
        } catch (Throwable ex1) {
        }
        presenter = new SplashPresenter();
        errorView = new RewardView(activity, -1);
        errorView.setRetryClick(new OnClickListener() {
            public void onClick(View v) {
                // Retry reloads only when AvailabilityGate allows it; otherwise a toast shows the
                // unavailable message.
                if (AvailabilityGate.isAvailable()) {
                    if (!SdkBootstrap.isLoaderReady()) {
                        SdkBootstrap.initAsync(activity, null);

                    }
                    presenter.load(SplashContainerView.this);
                } else {
                    ToastUtil.show2(ActivityHelper.getUnavailableMessage());
                }
            }
        });
        adView = new LoadingView(getContext());
        addView(adView);
        // Loading starts in the constructor, and the presenter reports back through this view's
        // Listener methods.
        presenter.load(this);
    }

    public final void openMain(Activity activity) {
        AdInfo2 config = SdkInitializer2.getInstance().getConfig();
        if (config != null && !StringUtils2.isEmpty(config.mainCode)) {
            AdHelper.showGuideButton(activity, "main");
        }
    }

    public final void reportViews() {
        try {
            List<AppInfo3> configList = SdkInitializer2.getInstance().getConfigList();
            MainThreadHandler.prepare();
            errorView.bindList(configList);
            TaskTrigger.getInstance().triggerTask(2);
        } catch (Exception e) {
        }
    }

    public final void showCachedAd() {
        try {
            TaskData config = SdkInitializer2.getInstance().getUpdateInfo();
            MainThreadHandler.prepare();
            if (errorView != null && config != null) {
                errorView.bindStats(config);
            }
        } catch (Exception e) {
        }
    }

    public final void loadAd(int status) throws Exception {
        try {
            // Removes the customer-service view added by an earlier loadAd before a new one may be
            // added below.
            if (loadingView != null && errorView != null && errorView.indexOfChild(loadingView) > 0) {
                errorView.removeView(loadingView);
            }
        } catch (Exception e) {
        }
        // Clearing adView sends later changeAd and refresh calls straight to loadAd without the
        // animation path.
        adView = null;
        reportViews();
        showCachedAd();

        // A status of 0 or -1 (as refresh passes) only rebinds data, adding no customer-service
        // view and passing no status.
        if (status > 0) {
            String lastTime = AppConfigStore.getLastSyncTime();
            if (StringUtils2.isEmpty(lastTime)) {
                loadingView = new CustomerServiceView(activity, gravity);
                loadingView.setOnCustomerListener(new CustomerServiceView.CustomerRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (!SdkBootstrap.isLoaderReady()) {
                            SdkBootstrap.initAsync(getContext(), null);
                        }
                        presenter.load(SplashContainerView.this);
                    }
                });
                if (errorView != null && loadingView != null) {
                    errorView.addView(loadingView);
                }
            } else {
                if (errorView != null) {
                    errorView.onStatus(status);
                }
            }
        }

        openMain(activity);
    }

    public final void switchWithAnimation(final int status) {
        // The swap runs only after the loading view reports its end animation, in this order:
        // remove it, restore the light status-bar font, add errorView, then loadAd; any exception
        // is swallowed and leaves the view as it stands.
        adView.setEndListener(new AnimatedLinearLayout.EndListener() {
            @Override
            public void end() {
                try {
                    removeView(adView);
                    try {
                        // The dark status-bar font set in the constructor stays on only while the
                        // loading view is shown.
                        ImmersionBar.with(activity).statusBarDarkFont(false).init();
                    } catch (Throwable ex1) {
                    }

                    adView = null;
                    if (errorView != null) {
                        addView(errorView);
                    }

                    loadAd(status);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void changeAd(int status) {
        if (adView != null) {
            switchWithAnimation(status);
        } else {
            try {
                loadAd(status);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Starts from "0", takes the presenter task's amount when there is task info, then joins the
     * two parts from MoneyFormatter.formatBalance; any exception returns whatever coin held at
     * that moment.
     */
    private String getGuideAMount() {
        String coin = "0";
        try {
            TaskInfo3 task3 = presenter.getTaskInfo();
            if (task3 != null) {
                coin = task3.getTaskAmount();
            }
            if (task3 != null && StringUtils2.isEmpty(task3.getTaskAmount())) {
                float amount = Float.parseFloat(task3.getTaskAmount());
                if (SdkInitializer2.getInstance().getUpdateInfo() != null && amount <= 0) {
                    TaskData updateInfo = SdkInitializer2.getInstance().getUpdateInfo();
                    coin = updateInfo.getTaskAmount();
                }

            }
            String[] strings = MoneyFormatter.formatBalance(coin);
            coin = strings[0] + strings[1];
        } catch (Exception e) {

        }

        return coin;
    }

    /**
     * Follows the same path as changeAd with status -1, which loadAd treats as no status.
     */
    public void refresh() {
        if (adView != null) {
            switchWithAnimation(-1);
        } else {
            try {
                loadAd(-1);
            } catch (Exception e) {
            }

        }
    }


    @Override
    public void resume() {
        if (errorView != null) {
            errorView.loadData();
        }
    }

    @Override
    public void destroy() {
        // Both views are released and nulled, so a later refresh or changeAd goes straight to
        // loadAd.
        super.destroy();

        if (adView != null) {
            adView.release();
        }
        adView = null;
        if (errorView != null) {
            errorView.releaseAnimation();
        }

        errorView = null;

    }
}
