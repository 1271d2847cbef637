/*
 * Starts and hides the red packet rain held by a RedPacketViewHelper. The two public schedule
 * methods post the real work onto the container view's queue, so it runs later on the thread that
 * owns the container. Starting makes the rain view visible and logs. Hiding notifies the helper's
 * callback, then takes the view out of the container and resets the helper's view, info and
 * started flag. Every step reports throwables to the SDK manager.
 */
package cn.evvitra.ad.inland.base;

import android.view.View;

import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 红包雨控制器
 */
public final class RedPacketRainController implements RedPacketViewCallback {

    public final RedPacketViewHelper helper;

    public RedPacketRainController(RedPacketViewHelper helper) {
        this.helper = helper;
    }

    /**
     * 投递到容器视图隐藏红包雨
     */
    public final void scheduleHide() {
        try {
            if (helper.container != null) {
                // No check on the rain view here; hideRedPacketView checks it when the posted task
                // runs.
                helper.container.post(this::hideRedPacketView);
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }

    /**
     * 投递到容器视图开始红包雨
     */
    public final void scheduleStartRain() {
        try {
            // Checked at scheduling time; startRain checks again because the view may be removed
            // before the posted task runs.
            if (helper.redPacketView != null && helper.container != null) {
                helper.container.post(this::startRain);
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }

    /**
     * 隐藏红包雨视图
     */
    private void hideRedPacketView() {
        try {
            // The callback must be a DefaultRainListener; any other type fails the cast and skips
            // the view cleanup below.
            if (helper.callback != null) {
                ((RedPacketViewHelper.DefaultRainListener) helper.callback).onRainEnd();
            }
            if (helper.redPacketView != null) {
                helper.redPacketView.setVisibility(View.GONE);
                // The texture listener is removed before the view leaves the container.
                helper.redPacketView.setSurfaceTextureListener(null);
                helper.container.removeView(helper.redPacketView);
                // Clearing the view, info and started flag lets a later rain start from an empty
                // helper; a second hide finds no view and only notifies the callback.
                helper.redPacketView = null;
                helper.redPacketInfo = null;
                helper.rainStarted = false;
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }

    /**
     * 开始红包雨
     */
    private void startRain() {
        try {
            // Needs both a view and a callback; without a callback the view stays hidden.
            if (helper.redPacketView != null && helper.callback != null) {
                helper.redPacketView.setVisibility(View.VISIBLE);
                ((RedPacketViewHelper.DefaultRainListener) helper.callback).getClass();
                LogEvvitra.e("mRedPacketViewHelper   startRain ----:");
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }
}
