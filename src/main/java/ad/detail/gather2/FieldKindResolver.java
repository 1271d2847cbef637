package ad.detail.gather2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Tells whether a CSJ template ad keeps its details nested in the network SDK's own objects or flat, from the class of
 * the object found in its wrapper field.
 */
public final class FieldKindResolver {
    public enum FieldKind {NESTED, FLAT}

    private FieldKindResolver() {
    }

    public static FieldKind kindOf(Class<?> clz) {
        return clz.getName().startsWith(TTNativeExpressAd.class.getPackage().getName()) ? FieldKind.NESTED : FieldKind.FLAT;
    }
}
