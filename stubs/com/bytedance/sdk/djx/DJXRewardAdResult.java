// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: the result of
// the host's unlock ad.
package com.bytedance.sdk.djx;

import java.util.Map;

public class DJXRewardAdResult {
    public boolean verified;
    public Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }
}
