package com.elravo.sdk.business.engine;

import com.elravo.sdk.business.config.server.SdkConfig;
import com.elravo.sdk.business.config.server.ServerConfig;

import java.util.Map;

/**
 * Stand-in for the Noah SDK's context of its engines: the configurations and the common request
 * parameters.
 */
public class AdContext {
    private final SdkConfig sdkConfig;
    private final ServerConfig serverConfig;
    private final Map<String, String> commonParams;

    public AdContext(SdkConfig sdkConfig, ServerConfig serverConfig, Map<String, String> commonParams) {
        this.sdkConfig = sdkConfig;
        this.serverConfig = serverConfig;
        this.commonParams = commonParams;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public CommonParamProvider getCommonParamProvider() {
        return () -> commonParams;
    }

    public interface CommonParamProvider {
        Map<String, String> getCommonParams();
    }
}
