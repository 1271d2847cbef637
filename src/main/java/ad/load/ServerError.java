/*
 * Error with code 20002 and an empty message. It is the only shown error not using 20001 or 20005.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class ServerError implements YHCAdError {
    @Override
    public final int getCode() {
        return 20002;
    }

    @Override
    public final String getMsg() {
        return "";
    }
}
