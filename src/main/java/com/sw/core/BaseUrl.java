/*
 * Holds a request URL and an H5 URL with plain getters and setters; toString prints both quoted
 * and shows null for an unset field.
 */
package com.sw.core;

import com.sw.core.json.JObject;

public class BaseUrl extends JObject {
    public String requestUrl;
    public String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String toString() {
        return "{request=\"" + requestUrl + "\", h5=\"" + h5Url + "\"}";
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
