package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Tells whether a CSJ ad's details are wrapped in the network SDK's own objects or sit directly in the ad, from the
 * class of the object found in its wrapper field.
 */
public final class AdClassifier {
    public enum FieldKind {WRAPPED, DIRECT}

    private AdClassifier() {
    }

    public static FieldKind kindOf(Class<?> clz) {
        return clz.getName().startsWith(TTRewardVideoAd.class.getPackage().getName()) ? FieldKind.WRAPPED : FieldKind.DIRECT;
    }
}
