package cn.evvitra.ad.inland.base;

import android.app.Activity;

/**
 * The reward video page as the host of its floating window and bottom bar.
 */
public class RewardVideoHost extends FloatWindowHost {
    public final Activity activity;

    public RewardVideoHost(Activity activity) {
        this.activity = activity;
    }
}
