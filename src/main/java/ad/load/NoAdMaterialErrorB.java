/*
 * Same code, 20005, and the same no-ad-material message as NoAdMaterialErrorA, in a separate
 * class.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class NoAdMaterialErrorB implements YHCAdError {
    @Override
    public int getCode() {
        return 20005;
    }

    @Override
    public String getMsg() {
        return "已经没有广告物料";
    }
}
