package com.lanlara.devicerisk;

import com.solvenex.risk.core.utils.RiskConstant;

/**
 * The server the YdAd SDK talks to: the risk SDK's server (RiskConstant.getBaseUrl()).
 */
public final class RiskUrlProvider {

    public static String getUrl() {
        return RiskConstant.getBaseUrl();
    }
}
