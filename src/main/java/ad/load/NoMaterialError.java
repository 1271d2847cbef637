/*
 * Error with code 20005 and a fixed message, used when the response holds no bid.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class NoMaterialError implements YHCAdError {
    @Override
    public final int getCode() {
        return 20005;
    }

    @Override
    public final String getMsg() {
        return "已经没有广告物料";
    }
}
