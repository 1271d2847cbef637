/*
 * Constant YHCAdError with code 30000 and an internal-error message, identical to InternalErrorB.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class InternalErrorA implements YHCAdError {
    @Override
    public int getCode() {
        return 30000;
    }

    @Override
    public String getMsg() {
        return "内部错误";
    }
}
