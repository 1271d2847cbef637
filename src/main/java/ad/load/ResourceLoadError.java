/*
 * Constant YHCAdError with code 20003 and a message saying a resource failed to load.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

public final class ResourceLoadError implements YHCAdError {
    @Override
    public int getCode() {
        return 20003;
    }

    @Override
    public String getMsg() {
        return "资源加载失败";
    }
}
