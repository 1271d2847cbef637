/*
 * Error with code 20001 and an empty message, used when checks reject every FEED bid.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class GeneralError implements YHCAdError {
    @Override
    public final int getCode() {
        return 20001;
    }

    @Override
    public final String getMsg() {
        return "";
    }
}
