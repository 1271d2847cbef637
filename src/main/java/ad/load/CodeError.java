package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

/**
 * The request failed: the transport's code and message.
 */
public final class CodeError implements YHCAdError {
    public final int code;
    public final String message;

    public CodeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }
}
