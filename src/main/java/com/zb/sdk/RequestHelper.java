/*
 * Creates a domain config request for the given domain, attaches the caller's callback and starts
 * it; results arrive only through that callback.
 */
package com.zb.sdk;

public class RequestHelper {

    public static void requestData(String domain, ResultCallback2<AppInfo3> callback) {
        DomainConfigRequest configRequest = new DomainConfigRequest(domain);
        configRequest.setCallback(callback);
        configRequest.execute();
    }
}
