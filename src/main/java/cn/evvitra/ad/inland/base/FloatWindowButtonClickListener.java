/*
 * Turns a tap on the floating window's button into a click event for the reward video screen. It
 * follows the bottom-view button listener, but labels the click "Main floating Window"/"button"
 * and fills base parameters from the floating window. The finished record goes to
 * handleButtonClick on the host's activity. Any throwable is reported to the SDK manager.
 */
package cn.evvitra.ad.inland.base;

import android.view.View;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.handle.EvvitraClickParameterReplace;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

/**
 * 悬浮窗按钮点击监听器
 */
public final class FloatWindowButtonClickListener implements View.OnClickListener {
    
    public final FloatWindowView floatWindow;
    /**
     * Typed as FloatWindowHost, but the constructor takes only a RewardVideoHost, so the cast in
     * onClick holds for every listener built here.
     */
    public final FloatWindowHost host;
    public final AdModel model;
    public final EvvitraCustomParseAdData adData;
    
    public FloatWindowButtonClickListener(FloatWindowView floatWindow, RewardVideoHost host, AdModel model, EvvitraCustomParseAdData adData) {
        this.floatWindow = floatWindow;
        this.host = host;
        this.model = model;
        this.adData = adData;
    }
    
    @Override
    public void onClick(View v) {
        try {
            // The host is fixed at construction, unlike the bottom-view listeners that read it on
            // each click; a null host makes every click a no-op.
            if (host != null) {
                String area = AdTrackingUtils.getClickArea(model);
                EvvitraADClickType evvitraAdClickType = new EvvitraADClickType("click", area,
                        "Main floating Window", "button"
                        , "");
                EvvitraClickParameterReplace replace = new EvvitraClickParameterReplace(adData);
                // Base parameters come from the floating window, not from the tapped view v, which
                // is ignored.
                replace.handleBaseParameter(floatWindow);
                replace.handleClickParameter(model, evvitraAdClickType);
                evvitraAdClickType.setEvvitraBaseParameterReplace(replace);
                EvvitraRewardVideoActivity.handleButtonClick(((RewardVideoHost) host).activity, evvitraAdClickType);
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }
}
