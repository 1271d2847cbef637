package com.elravo.sdk.common.net.util;

/**
 * Stand-in for the Noah SDK's user agent: the platform's HTTP agent.
 */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
