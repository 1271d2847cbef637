package com.ralnevan.applog.network;

import java.util.Map;

/**
 * Stand-in for the AppLog SDK's network client interface.
 */
public interface INetworkClient {
    NetworkResponse post(String url, byte[] postData, Map<String, String> headers) throws Exception;

    NetworkResponse get(String url, Map<String, String> headers) throws Exception;
}
