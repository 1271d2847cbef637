/*
 * Turns a tap on the hot zone of the main bottom detail view into a click event for the reward
 * video screen. It builds a click record labelled "main"/"hotsplot" with the model's click area. A
 * replacer filled from the bottom view, then from the model and record, is attached to it. The
 * record is passed to handleHotsplotClick on the activity of the view's host, and failures are
 * reported to the SDK manager.
 */
package cn.evvitra.ad.inland.base;

import android.view.View;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.reward.model.EvvitraVideoAdDetailBottomView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.handle.EvvitraClickParameterReplace;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

/**
 * 底部视图热区点击监听器
 */
public final class HotSplotBottomClickListener implements View.OnClickListener {
    
    public final EvvitraVideoAdDetailBottomView view;
    public final AdModel model;
    public final EvvitraCustomParseAdData adData;
    
    public HotSplotBottomClickListener(EvvitraVideoAdDetailBottomView view, AdModel model, EvvitraCustomParseAdData adData) {
        this.view = view;
        this.model = model;
        this.adData = adData;
    }
    
    @Override
    public void onClick(View v) {
        try {
            // Read on every click, so clearing the view's host stops later clicks; a host other
            // than a RewardVideoHost fails the cast and is caught.
            if (view.host != null) {
                String area = AdTrackingUtils.getClickArea(model);
                EvvitraADClickType evvitraAdClickType = new EvvitraADClickType("click", area, "main", "hotsplot"
                        , "");
                EvvitraClickParameterReplace replace = new EvvitraClickParameterReplace(adData);
                replace.handleBaseParameter(view);
                // Click parameters need the record built above, so the replacer is attached only
                // after both fill steps.
                replace.handleClickParameter(model, evvitraAdClickType);
                evvitraAdClickType.setEvvitraBaseParameterReplace(replace);
                EvvitraRewardVideoActivity.handleHotsplotClick(((RewardVideoHost) view.host).activity, evvitraAdClickType);
            }
        } catch (Throwable e) {
            EvvitraSDkManager.getInstance().upLoadCatchException(e);
        }
    }
}
