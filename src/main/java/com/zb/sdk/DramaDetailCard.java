/*
 * Builds a drama detail header from an inflated layout and connects it to the red packet dialog
 * flow. The constructor inflates the views. bindData parses a params map into a DJXDrama, and
 * renderDrama fills the title and episode text, creates the CardListView once and binds it to the
 * EpisodeConfig held by ConfigManager. Clicks on the red packet image or on the card run
 * showLoading, then requestDrama, then showDialog, which replaces any open RedPacketDialog3. The
 * listener hears about showing, dismissal and dialog visibility, and the dialog callbacks rebind
 * the card from the latest EpisodeConfig.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public class DramaDetailCard {
    /**
     * Created on the first renderDrama call, before the click listeners that lead to showDialog
     * are set, so the dialog callbacks find it present.
     */
    public CardListView cardView;
    public Context context;
    public RedPacketDialog3 dialog;
    public DramaDetailListener listener;
    public RelativeLayout containerLayout;
    public ProgressDialog loadingDialog;
    public ImageView redPacketView;
    public Map<String, Object> params;
    public RelativeLayout rootView;
    public TextView descView;
    public TextView titleView;

    public interface DramaDetailListener {
        void onDialogVisibility(boolean isShowing);

        void onDismiss();

        void onEpisodeClick(View view);

        void onShow();
    }

    /**
     * Every outcome ends in showDialog, which also dismisses the loading dialog. The model is
     * passed on only when it exists and shouldShowSpherePop() is true; otherwise the dialog gets
     * null.
     */
    public final void requestDrama() {
        DataRequests.requestInfo(String.valueOf(5), new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 model) {
                if (model != null && model.shouldShowSpherePop()) {
                    DramaDetailCard.this.showDialog(model);
                } else {
                    DramaDetailCard.this.showDialog(null);
                }
            }

            @Override
            public void fail(int errorCode, String message) {
                DramaDetailCard.this.showDialog(null);
            }
        });
    }

    public final void showLoading() {
        try {
            // Dismissing first guarantees the null check below passes, so a new loading dialog
            // replaces any earlier one. The cast needs an Activity context; with any other context
            // the ClassCastException is swallowed and no loading dialog appears.
            dismissLoading();
            if (this.loadingDialog == null) {
                this.loadingDialog = new ProgressDialog((Activity) this.context, 10L);
                this.loadingDialog.show();
            }
        } catch (Throwable e) {
        }
    }

    public final void showDialog(AppInfo3 model) {
        // onShow fires before any check, so the listener hears it even when the activity is
        // invalid or no EpisodeConfig exists and no dialog is shown.
        DramaDetailListener dramaDetailListener = this.listener;
        if (dramaDetailListener != null) {
            dramaDetailListener.onShow();
        }
        // Loading is dismissed before the early returns, so the spinner is cleared on every path
        // through this method.
        dismissLoading();
        RemoteDataFacade.loadAdConfig();
        final Activity activity = ActivityFinder.findActivity(this.rootView);
        if (ActivityTracker.isActivityInvalid(activity)) {
            return;
        }
        final EpisodeConfig config = ConfigManager.getInstance().getStateStore();
        if (config != null) {
            Dialog dialog = this.dialog;
            // A dialog that is still showing is dismissed before the field is replaced, so two are
            // never stacked.
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = new RedPacketDialog3(activity, config, model);
            this.dialog.setListener(new RedPacketDialog3.Listener() {
                @Override
                public void onDataReady() {
                    EpisodeConfig st = ConfigManager.getInstance().getStateStore();
                    if (st != null) {
                        DramaDetailCard.this.cardView.bindData(st);
                    }
                }

                @Override
                public void close() {
                    try {
                        // On close, the card is rebound from the latest EpisodeConfig and the
                        // listener is told of the dismissal. Status 1 then triggers
                        // DialogHelper.handleDialogResult, whose accept and reject map to onShow
                        // and onDismiss. Errors here are swallowed so none escapes the dialog
                        // callback.
                        EpisodeConfig st = ConfigManager.getInstance().getStateStore();
                        if (st != null) {
                            DramaDetailCard.this.cardView.bindData(st);
                        }
                        if (DramaDetailCard.this.listener != null) {
                            DramaDetailCard.this.listener.onDismiss();
                        }
                        if (st != null && st.status == 1) {
                            DialogHelper.handleDialogResult(activity, new AdCallback() {
                                @Override
                                public void onAccept() {
                                    DramaDetailCard.this.listener.onShow();
                                }

                                @Override
                                public void onReject() {
                                    DramaDetailCard.this.listener.onDismiss();
                                }
                            });
                        }
                        if (DramaDetailCard.this.dialog != null) {
                            DramaDetailCard.this.dialog = null;
                        }
                        if (DramaDetailCard.this.listener != null) {
                            DramaDetailCard.this.listener.onDialogVisibility(false);
                        }
                    } catch (Throwable th) {
                    }
                }
            });
            if (this.listener != null) {
                this.listener.onDialogVisibility(true);
            }
            this.dialog.show();
        }
    }

    public final void dismissLoading() {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public void setListener(DramaDetailListener listener) {
        this.listener = listener;
    }

    public DramaDetailCard(Context context, Map<String, Object> params) {
        this.context = context;
        // Inflated without a parent, so nothing is shown until the caller adds getRootView() to a
        // container.
        this.rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.zb_djx_view_drama_detail, null, false);
        this.titleView = (TextView) this.rootView.findViewById(R.id.zb_drama_hhl_tv_title);
        this.descView = (TextView) this.rootView.findViewById(R.id.zb_drama_hhl_tv_desc);
        this.containerLayout = (RelativeLayout) this.rootView.findViewById(R.id.zb_task_phrase_container);
        // The container is pushed below the status bar by an extra 20dp; e.g. if 20dp converts to
        // 60px and the status bar is 72px, topMargin becomes 132px.
        int statusBar = DisplayUtils.getStatusBarHeight(context);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.containerLayout.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.dipToPx(context, 20.0f) + statusBar;
        this.containerLayout.setLayoutParams(layoutParams);
        this.redPacketView = (ImageView) this.rootView.findViewById(R.id.zb_iv_red_packet);
    }

    public View getRootView() {
        return this.rootView;
    }

    public void bindData(Map<String, Object> params) {
        // params is stored before parsing, so it is kept even when rendering fails; any exception
        // from parsing or rendering is swallowed.
        try {
            this.params = params;
            DJXDrama drama = parseDrama(params);
            bindDrama(drama);
        } catch (Exception e) {
        }
    }

    public final void bindDrama(DJXDrama drama) throws Exception {
        renderDrama(drama);
    }

    public final void renderDrama(DJXDrama drama) throws Exception {
        this.containerLayout.setVisibility(View.VISIBLE);
        this.redPacketView.setVisibility(View.VISIBLE);
        this.descView.setVisibility(View.VISIBLE);
        this.titleView.setText(drama.title);
        // Episode text shows index over total; e.g. index 3 and total 80 give "第3/80集 | 选集".
        String desc = "第" + drama.index + "/" + drama.total + "集 | 选集";
        this.descView.setText(desc);
        // Click listeners are reassigned on every render, replacing the earlier ones rather than
        // adding to them.
        this.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat click shows the ActivityHelper.getCachedB() text instead of
                // acting; when AvailabilityGate is closed, the getCachedF() text is shown instead.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                } else if (AvailabilityGate.isAvailable()) {
                    if (DramaDetailCard.this.listener != null) {
                        DramaDetailCard.this.listener.onEpisodeClick(v);
                    }
                } else {
                    ToastUtil.show2(ActivityHelper.getCachedF());
                }
            }
        });
        if (this.cardView == null) {
            this.cardView = new CardListView(this.context, 1);
            this.containerLayout.setClipChildren(false);
            this.containerLayout.addView(this.cardView);
        }
        EpisodeConfig st = ConfigManager.getInstance().getStateStore();
        if (st != null) {
            this.cardView.bindData(st);
        }
        this.redPacketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                } else if (AvailabilityGate.isAvailable()) {
                    DramaDetailCard.this.showLoading();
                    DramaDetailCard.this.requestDrama();
                } else {
                    ToastUtil.show2(ActivityHelper.getCachedF());
                }
            }
        });
        // Card clicks skip the rapid-click guard used by the two view listeners and go straight to
        // the availability check.
        this.cardView.setOnClickItemListener(new CardListView.OnItemClickListener2() {
            @Override
            public void onClick() {
                if (AvailabilityGate.isAvailable()) {
                    DramaDetailCard.this.showLoading();
                    DramaDetailCard.this.requestDrama();
                } else {
                    ToastUtil.show2(ActivityHelper.getCachedF());
                }
            }
        });
    }

    /**
     * Each field is read in its own try block, so a missing or wrongly typed value leaves only
     * that field at its default while the rest are still filled.
     */
    public final DJXDrama parseDrama(Map<String, Object> params) {
        DJXDrama dramaModel = new DJXDrama();
        try {
            dramaModel.id = (Long) params.get("drama_id");
        } catch (Exception e) {
        }
        try {
            dramaModel.total = (Integer) params.get("total");
        } catch (Exception e2) {
        }
        try {
            dramaModel.index = (Integer) params.get("index");
        } catch (Exception e3) {
        }
        try {
            dramaModel.type = (String) params.get("type");
        } catch (Exception e4) {
        }
        try {
            dramaModel.title = (String) params.get("title");
        } catch (Exception e5) {
        }
        try {
            dramaModel.coverImage = (String) params.get("cover_image");
        } catch (Exception e6) {
        }
        return dramaModel;
    }
}
