/*
 * Shows a drama card with title, episode and a reward tip, counts down five seconds and then opens
 * the drama through DramaNavigator. The constructor only fills the views; bindParams stores the
 * params map and starts one-second ticks on a main-looper Handler that run until countdown reaches
 * zero. Visibility changes stop or rebind the ticks, and a click cancels them and opens the drama
 * at once. Every tip reads the reward amount from ConfigManager's state store when it is drawn.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public class DramaOverlay {

    public static final String TAG = "qb";

    public RelativeLayout container;
    public TextView titleView;
    public TextView descView;
    public View clickView;
    public TextView moneyTipsView;
    public EpisodeConfig drama;
    /**
     * Seconds left before the automatic open; once it is zero, bindDrama shows the plain tip and
     * posts no ticks, so a drama already opened is not opened again.
     */
    public int countdown = 5;
    /**
     * Set only by bindParams; the final tick rebuilds the drama from it.
     */
    public Map<String, Object> params;
    public int seconds;
    /**
     * Each message is one tick: countdown drops by one, then the tip shows the new value and
     * another tick is posted 1000 ms later, or at zero the drama opens. From 5, the tips read 4,
     * 3, 2, 1 and the fifth tick, five seconds after bindDrama, opens it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                drama = ConfigManager.getInstance().getStateStore();
                countdown--;
                if (countdown <= 0) {
                    handler.removeCallbacksAndMessages(null);
                    // A missing or non-Integer video_duration throws into the outer catch, so
                    // nothing below runs.
                    DramaNavigator.setVideoDuration((int) params.get("video_duration"));
                    // With the navigator disabled the countdown still ends, but the tip keeps its
                    // last text and nothing opens.
                    if (!DramaNavigator.enabled) {
                        return;
                    }
                    if (drama == null || StringUtils2.isEmpty(drama.gearThreeAmount)) {
                        moneyTipsView.setText("看短剧必得奖励");
                    } else {
                        try {
                            String[] tips = MoneyFormatter.formatBalance(drama.gearThreeAmount);
                            String s = "看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                            moneyTipsView.setText(s);
                        } catch (Exception e) {

                        }
                    }
                    Activity activity = ActivityTracker.getCurrentActivity();
                    if (!ActivityTracker.isActivityInvalid(activity)) {
                        DramaNavigator.openDrama(activity, parseDrama(params), seconds);
                    }
                    return;
                }
                if (drama == null || StringUtils2.isEmpty(drama.gearThreeAmount)) {
                    String s = countdown + "s后自动进入，看短剧必得奖励";
                    moneyTipsView.setText(s);
                } else {
                    try {
                        String[] tips = MoneyFormatter.formatBalance(drama.gearThreeAmount);
                        String s = countdown + "s后自动进入，看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                        moneyTipsView.setText(s);
                    } catch (Exception e) {

                    }
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {

            }
        }
    };

    /**
     * Fills the views from params without storing the map or posting a tick; bindParams does both.
     */
    public DramaOverlay(Context context, Map<String, Object> params) {
        try {
            LayoutInflater from = LayoutInflater.from(context);
            container = (RelativeLayout) from.inflate(R.layout.zb_djx_hhl_view_drama, null);
            titleView = container.findViewById(R.id.zb_drama_hhl_tv_title);
            descView = container.findViewById(R.id.zb_drama_hhl_tv_desc);
            clickView = container.findViewById(R.id.zb_click_view);
            moneyTipsView = container.findViewById(R.id.zb_drama_hhl_money_tips);
            moneyTipsView.setBackground(DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(context, 18)));

            try {
                DJXDrama drama = parseDrama(params);
                showDrama(drama);
            } catch (Exception e) {

            }
            countdown = 5;
        } catch (Exception e) {

        }
    }

    public View getView() {
        return container;
    }

    /**
     * Hiding rebinds the stored params, which restarts the ticks if countdown is above zero;
     * showing cancels them and leaves a tip without a count.
     */
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            if (params != null) {
                bindParams(params);
            }
        } else {
            refreshTipAndCancel();
        }
    }

    public void refreshTip() {
        try {
            drama = ConfigManager.getInstance().getStateStore();
            if (drama == null || StringUtils2.isEmpty(drama.gearThreeAmount)) {
                moneyTipsView.setText("看短剧必得奖励");
            } else {
                String[] tips = MoneyFormatter.formatBalance(drama.gearThreeAmount);
                String s = "看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                moneyTipsView.setText(s);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Drops all queued ticks first, so the countdown freezes at its current value and nothing
     * opens until the overlay is rebound.
     */
    public void refreshTipAndCancel() {
        try {
            handler.removeCallbacksAndMessages(null);
            drama = ConfigManager.getInstance().getStateStore();
            if (drama == null || StringUtils2.isEmpty(drama.gearThreeAmount)) {
                moneyTipsView.setText("看短剧必得奖励");
            } else {
                String[] tips = MoneyFormatter.formatBalance(drama.gearThreeAmount);
                String s = "看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                moneyTipsView.setText(s);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The duration reaches DramaNavigator here and again on the final tick; a failed cast skips
     * the display and the ticks, though params is already stored.
     */
    public void bindParams(Map<String, Object> params) {
        try {
            this.params = params;
            int second = (int) params.get("video_duration");
            DramaNavigator.setVideoDuration(second);
            DJXDrama drama = parseDrama(params);
            bindDrama(drama);
        } catch (Exception e) {

        }
    }

    /**
     * Here drama is the DJXDrama argument, while this.drama is the EpisodeConfig from the state
     * store.
     */
    public final void bindDrama(DJXDrama drama) {
        try {
            showDrama(drama);
            // Clearing queued ticks before posting keeps repeated binds from running two
            // countdowns at once.
            handler.removeCallbacksAndMessages(null);
            if (countdown > 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                if (this.drama == null || StringUtils2.isEmpty(this.drama.gearThreeAmount)) {
                    moneyTipsView.setText("看短剧必得奖励");
                } else {
                    String[] tips = MoneyFormatter.formatBalance(this.drama.gearThreeAmount);
                    String s = "看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                    moneyTipsView.setText(s);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 传入毫秒，换算为秒保存
     */
    public void setSeconds(long seconds) {
        // Integer division truncates, e.g. 90500 ms becomes 90.
        this.seconds = (int) (seconds/ 1000);
    }

    /**
     * Each key is read in its own try, so a missing or mistyped value leaves only that field at
     * its default. The casts unbox: drama_id must hold a Long and total and index Integers, or
     * that field stays unset.
     */
    public final DJXDrama parseDrama(Map<String, Object> params) {
        DJXDrama drama = new DJXDrama();
        try {
            drama.id = (long) params.get("drama_id");
        } catch (Exception e) {
        }
        try {
            drama.total = (int) params.get("total");
        } catch (Exception e) {
        }
        try {
            drama.index = (int) params.get("index");
        } catch (Exception e) {

        }
        try {
            drama.type = (String) params.get("type");
        } catch (Exception e) {

        }
        try {
            drama.title = (String) params.get("title");
        } catch (Exception e) {
        }
        try {
            drama.coverImage = (String) params.get("cover_image");
        } catch (Exception e) {

        }
        return drama;
    }

    public final void showDrama(DJXDrama drama) {
        try {
            titleView.setText(drama.title);
            String index = String.valueOf(drama.index);
            // Index 3 and total 20 give 第3/20集.
            String desc = "第" + index + "/" + String.valueOf(drama.total) + "集";
            descView.setText(desc);
            this.drama = ConfigManager.getInstance().getStateStore();
            try {
                if (this.drama == null || StringUtils2.isEmpty(this.drama.gearThreeAmount)) {
                    String s = countdown + "s后自动进入，看短剧必得奖励";
                    moneyTipsView.setText(s);
                } else {
                    String[] tips = MoneyFormatter.formatBalance(this.drama.gearThreeAmount);
                    String s = countdown + "s后自动进入，看短剧必得" + tips[0] + tips[1] + MoneyFormatter.getCurrencyUnit();
                    moneyTipsView.setText(s);
                }
            } catch (Exception e) {

            }

            // The listener captures the DJXDrama passed in here, so a click opens the drama from
            // the latest showDrama call.
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(ActivityHelper.getRapidClickTip());
                        return;
                    }
                    refreshTipAndCancel();
                    Activity activity = ActivityFinder.findActivity(v);
                    if (!ActivityTracker.isActivityInvalid(activity)) {
                        // Countdown is zeroed only for a valid activity; otherwise the ticks stay
                        // cancelled, but a later bind restarts them from the frozen count.
                        countdown = 0;
                        handler.removeCallbacksAndMessages(null);
                        DramaNavigator.openDrama(activity, drama, seconds);
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
