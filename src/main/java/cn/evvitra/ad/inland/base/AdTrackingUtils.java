package cn.evvitra.ad.inland.base;

public class AdTrackingUtils {
    /**
     * The click area of the ad, "" when none is set.
     */
    public static String getClickArea(AdModel model) {
        return model == null || model.clickArea == null ? "" : model.clickArea;
    }
}
