package ads.detail;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Tells how a CSJ ad's details are reached, from the class of the object found in its wrapper field (or of the ad):
 * a splash ad itself holds them directly; another object of the network SDK is read by reflection; an object from
 * elsewhere (a mediation layer) is mapped field by field. The order of the kinds is the order of the lookups.
 */
public final class FieldKeys {
    public enum AdSourceKind {REFLECTED, FIELD_MAPPED, NESTED_AD, DIRECT_AD}

    private FieldKeys() {
    }

    public static AdSourceKind kindOf(Class<?> clz) {
        if (CSJSplashAd.class.isAssignableFrom(clz)) {
            return AdSourceKind.DIRECT_AD;
        }
        return clz.getName().startsWith(CSJSplashAd.class.getPackage().getName())
                ? AdSourceKind.REFLECTED : AdSourceKind.FIELD_MAPPED;
    }
}
