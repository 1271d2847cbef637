/*
 * Builds a request that is never cached and whose URL placeholders are filled in each time the URL
 * is read. __TIMESTAMP__ becomes the current time in whole seconds, and __MTYPE__ becomes the
 * "type" entry of the wrapped request's extra map.
 */
package com.talnobex;

import android.text.TextUtils;

import java.util.Map;

public final class ExposeRequestBuilder extends BaseAdRequest {
    public String url;

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public Map<String, Object> getExtraMap() {
        return null;
    }

    @Override
    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("__TIMESTAMP__")) {
                // Milliseconds are divided by 1000 with integer division, so 5000999 ms becomes
                // "5000". The url field itself is overwritten, so later calls find no placeholder
                // left.
                url = url.replaceAll("__TIMESTAMP__", String.valueOf(System.currentTimeMillis() / 1000));
            }
            if (url.contains("__MTYPE__")) {
                String mTypeMark = "";
                if (request.getExtraMap() != null && request.getExtraMap().containsKey("type")) {
                    // If "type" is missing or empty, __MTYPE__ stays in the URL. A non-String
                    // value fails this cast.
                    mTypeMark = (String) request.getExtraMap().get("type");
                }
                if (!TextUtils.isEmpty(mTypeMark)) {
                    url = url.replaceAll("__MTYPE__", mTypeMark);
                }
            }
        }
        LogUtils.logInfo("ExposeRequestBuilder", "getUrl : " + url);
        return url;
    }
}
