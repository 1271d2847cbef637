/*
 * Response envelope; JField maps the JSON keys code, msg and obj onto its fields.
 */
package com.sw.core.net;

import com.sw.core.json.JField;
import com.sw.core.json.JObject;

public class HttpResponseInfo extends JObject {
    @JField(name = "code")
    public String code;

    @JField(name = "msg")
    public String errMsg;

    @JField(name = "obj")
    public String data;
}
