/*
 * Constant YHCAdError, code 20005, saying no ad material remains; it matches NoAdMaterialErrorA
 * and NoAdMaterialErrorB.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class NoAdMaterialErrorC implements YHCAdError {
    @Override
    public int getCode() {
        return 20005;
    }

    @Override
    public String getMsg() {
        return "已经没有广告物料";
    }
}
