/*
 * Constant YHCAdError with code 20005, whose message says no ad material remains.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class NoAdMaterialErrorA implements YHCAdError {
    @Override
    public int getCode() {
        return 20005;
    }

    @Override
    public String getMsg() {
        return "已经没有广告物料";
    }
}
