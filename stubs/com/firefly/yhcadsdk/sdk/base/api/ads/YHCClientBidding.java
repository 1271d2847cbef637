package com.firefly.yhcadsdk.sdk.base.api.ads;

import java.util.Map;

/** Stand-in for the FireFly (yhc) ad SDK: tells a loaded ad how the client bidding ended (prices in cents). */
public interface YHCClientBidding {
    void win(long price, Map<String, Object> extra);

    void loss(long price, Map<String, Object> extra);
}
