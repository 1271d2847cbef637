package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Tells where a CSJ ad keeps its details, from the class of the object found in its wrapper field: an object of the
 * network SDK itself keeps them in item fields; one from elsewhere (a mediation layer) keeps them implicitly.
 */
public final class FieldStringDecoder {
    public enum FieldKind {ITEM, IMPLICT1}

    private FieldStringDecoder() {
    }

    public static FieldKind decode(Class<?> clz) {
        return clz.getName().startsWith(TTNativeAd.class.getPackage().getName()) ? FieldKind.ITEM : FieldKind.IMPLICT1;
    }
}
