/*
 * A card view that inflates its layout, styles it with gradient backgrounds, and fills the icon,
 * title and reward text from an AppInfo3. It then requests related data, and the success callback
 * sets the button's text and click behaviour, while a failure hides the card. While the card is
 * attached, a lifecycle listener is registered, and when its own activity starts,
 * AdHelper.dismissAd is called for that activity. The activity is held only through a weak
 * reference, refreshed by getActivity.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class RecommendView extends RelativeLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView moneyView;
    public TextView downloadButton;
    public AppInfo3 adInfo;
    /**
     * Set in the constructor only when the context is an Activity; otherwise getActivity finds and
     * stores it later.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Set by the request callback. It is true only when the package is not installed but
     * DownloadHelper reports the data as downloaded, and it picks the download path on click.
     */
    public boolean installed = false;

    public RecommendView(Context context, AppInfo3 ad) {
        super(context);
        if (context instanceof Activity) {
            activityRef = new WeakReference<Activity>((Activity) context);
        }
        this.adInfo = ad;
        initViews();
    }

    /**
     * Exceptions from finding the activity or dismissing are swallowed.
     */
    public void notifyActivity() {
        try {
            Activity activity = ActivityFinder.findActivity(this);
            AdHelper.dismissAd(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Runs from the constructor, so adInfo must already be assigned, as it is just before the
     * call.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.zb_view_recommend_dialog_top, this, true);

        downloadButton = (TextView) findViewById(R.id.zb_down_load);

        GradientDrawable downloadBg = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(getContext(), 13));
        downloadButton.setBackground(downloadBg);

        iconView = (ImageView) findViewById(R.id.zb_app_icon);
        titleView = (TextView) findViewById(R.id.zb_app_title);
        moneyView = (TextView) findViewById(R.id.zb_app_money);

        GradientDrawable moneyBg = DrawableUtils.createCornerGradient(
                Color.parseColor("#FF7651"),
                Color.parseColor("#FF1767"),
                GradientDrawable.Orientation.RIGHT_LEFT,
                DisplayUtils.dipToPx(getContext(), 16), DisplayUtils.dipToPx(getContext(), 16),
                0,
                DisplayUtils.dipToPx(getContext(), 16));
        moneyView.setBackground(moneyBg);

        TextView tagOne = (TextView) findViewById(R.id.zb_app_lable1);
        GradientDrawable tagBgOne = DrawableUtils.createDpRoundedSolid(Color.parseColor("#FFE0E0"), 3);
        tagOne.setBackground(tagBgOne);

        TextView tagTwo = (TextView) findViewById(R.id.zb_app_lable2);
        GradientDrawable tagBgTwo = DrawableUtils.createDpRoundedSolid(Color.parseColor("#FFE2D7"), 3);
        tagTwo.setBackground(tagBgTwo);

        // Without an ad the card keeps its static layout and no request is made.
        if (adInfo != null) {
            ImageLoader2.load(DomainManager2.getReportDomain() + adInfo.imageUrl, iconView);
            titleView.setText(adInfo.actionUrl);

            try {
                // Needs at least two elements. A shorter array throws inside this try, and the
                // money text stays unset.
                String[] balance = adInfo.getDownloadUrls();
                String rewardAmount = balance[0] + balance[1] + MoneyFormatter.getCurrencyUnit();
                moneyView.setText("赚" + rewardAmount);
            } catch (Exception e) {
            }
            loadRecommend(adInfo.packageName);
        }
    }

    /**
     * The button label is the same in every branch; the branches differ only in the installed
     * flag. Results arriving after the activity has become invalid are ignored.
     */
    public final void loadRecommend(String s) {
        RequestHelper.requestData(s, new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(final AppInfo3 s) {
                final Activity activity = getActivity();
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }
                if (s != null && PackageUtils.isInstalled(getContext(), s.placementId)) {
                    installed = false;
                    downloadButton.setText("立即去玩");
                } else if (s != null) {
                    boolean b = DownloadHelper.isDownloaded(activity, s);
                    if (b) {
                        installed = true;
                        downloadButton.setText("立即去玩");
                    } else {
                        installed = false;
                        downloadButton.setText("立即去玩");
                    }
                } else {
                    installed = false;
                    downloadButton.setText("立即去玩");
                }
                if (downloadButton != null) {
                    downloadButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A second click within 800 ms shows a tip and does nothing else.
                            if (ClickGuard.isRapidViewClick(v, 800)) {
                                ToastUtil.show2(TipMessages.rapidClickTip());
                                return;
                            }

                            // Downloaded or missing results start a download of the result, if
                            // there is one. Otherwise, with the ad's package installed, action
                            // types 1 and 4 launch it, type 3 opens the ad, type 2 opens the ad
                            // only when isUpdatable is true, and any other type does nothing.
                            // Without the package, the ad is opened.
                            if (installed || s == null) {
                                if (s != null) {
                                    DownloadHelper.startDownload(activity, s);
                                }
                            } else {
                                if (PackageUtils.isInstalled(getContext(), adInfo.placementId)) {
                                    if (adInfo.actionType == 1) {
                                        PackageUtils.launch(getContext(), adInfo.placementId);
                                    } else if (adInfo.actionType == 3) {
                                        openAd(adInfo, getContext());
                                    } else if (adInfo.actionType == 2) {
                                        if (adInfo.isUpdatable()) {
                                            openAd(adInfo, getContext());
                                        } else {
                                            PackageUtils.launch(getContext(), adInfo.placementId);
                                        }
                                    } else if (adInfo.actionType == 4) {
                                        PackageUtils.launch(getContext(), adInfo.placementId);
                                    }
                                } else {
                                    openAd(adInfo, getContext());
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void fail(int eventCode, String msg) {
                // Any request failure hides the whole card.
                RecommendView.this.setVisibility(GONE);
            }
        });
    }

    /**
     * Stores the ad in AdCache under its packageName before opening it; a null ad only shows a
     * tip.
     */
    public final void openAd(AppInfo3 ad, Context context) {
        if (ad != null) {
            AdCache.putAd(ad.packageName, ad);
            DramaNavigator2.openTask(context, ad, 0);
        } else {
            ToastUtil.show2(TipMessages.noAdTip());
        }
    }

    /**
     * Only onActivityStarted acts, and only for the identical activity instance this view belongs
     * to.
     */
    public ActivityLifecycleDispatcher.ActivityCallback activityListener = new ActivityLifecycleDispatcher.ActivityCallback() {
        @Override
        public void onActivityStarted(Activity activity) {
            super.onActivityStarted(activity);
            Activity currentActivity = getActivity();
            if (currentActivity == activity) {
                notifyActivity();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
        }
    };

    /**
     * Prefers the weakly held activity. If it is absent or collected, it searches the view
     * hierarchy and stores any activity found, and it can return null.
     */
    public Activity getActivity() {
        Activity a = null;
        if (activityRef != null) {
            a = activityRef.get();
        }
        if (a == null) {
            a = ActivityFinder.findActivity(this);
            if (a != null) {
                activityRef = new WeakReference<Activity>(a);
            }
        }
        return a;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so registration runs on a later main-loop pass rather than during attach. A view
        // detached before then is not registered: its removal has already run.
        RecommendView.this.post(new Runnable() {
            @Override
            public void run() {
                if (!isAttachedToWindow()) {
                    return;
                }
                // Only fills a null reference. If no activity is found, it wraps null, and
                // getActivity will search again later.
                if (activityRef == null) {
                    Activity a = ActivityFinder.findActivity(RecommendView.this);
                    activityRef = new WeakReference<>(a);
                }
                ActivityLifecycleDispatcher.getInstance().addCallback(activityListener);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal on every detach keeps the dispatcher from holding the listener, and through it
        // this view, after the card leaves the window.
        ActivityLifecycleDispatcher.getInstance().removeCallback(activityListener);
    }
}
