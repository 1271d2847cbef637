package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Stand-in for the Evvitra SDK's reward video page (its ad server is not rebuilt): it keeps the
 * last click that its page's parts hand it, and which part it came from.
 */
public class EvvitraRewardVideoActivity extends Activity {
    public static EvvitraADClickType lastClick;
    public static String lastClickKind;

    public static void handleButtonClick(Activity activity, EvvitraADClickType click) {
        lastClick = click;
        lastClickKind = "button";
    }

    public static void handleHotsplotClick(Activity activity, EvvitraADClickType click) {
        lastClick = click;
        lastClickKind = "hotsplot";
    }
}
