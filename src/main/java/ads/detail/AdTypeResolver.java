package ads.detail;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Tells whether a CSJ native ad's details can be read: only when the object found in its wrapper field (or the ad)
 * belongs to the network SDK itself.
 */
public final class AdTypeResolver {
    public enum AdType {SUPPORTED, UNSUPPORTED}

    private AdTypeResolver() {
    }

    public static AdType resolve(Class<?> clz) {
        return clz.getName().startsWith(TTNativeAd.class.getPackage().getName()) ? AdType.SUPPORTED : AdType.UNSUPPORTED;
    }
}
