package cn.evvitra.ad.inland.ad.reward.model;

import android.content.Context;
import android.widget.FrameLayout;
import cn.evvitra.ad.inland.base.FloatWindowHost;

/**
 * Stand-in for the Evvitra SDK's bottom bar of a reward page: a view with its host.
 */
public class EvvitraVideoAdDetailBottomView extends FrameLayout {
    public FloatWindowHost host;

    public EvvitraVideoAdDetailBottomView(Context context, FloatWindowHost host) {
        super(context);
        this.host = host;
    }
}
