/*
 * Adapts EventVerifier.request to the INetworkClient interface. A post goes through request and is
 * wrapped as status 200 with the result string's bytes, while get always returns null.
 */
package ca.da.ca.ja;

import com.ralnevan.applog.network.INetworkClient;
import com.ralnevan.applog.network.NetworkResponse;

import ca.da.ca.ba.EventVerifier;

import java.util.HashMap;
import java.util.Map;

/**
 * 对外的网络请求实现，GET 请求未实现，返回null
 */
public class HttpNetworkClient implements INetworkClient {
    @Override
    public NetworkResponse post(String url, byte[] postData, Map<String, String> headers) throws Exception {
        // The headers map is cast to HashMap, so callers must pass a HashMap or a
        // ClassCastException follows.
        String result =EventVerifier.request(1, url, (HashMap) headers, postData );
        // The status is fixed at 200 whatever the request returned, and getBytes uses the platform
        // default charset.
        return new NetworkResponse(200,result.getBytes());

    }

    @Override
    public NetworkResponse get(String url, Map<String, String> headers) throws Exception {
        return null;
    }
}
