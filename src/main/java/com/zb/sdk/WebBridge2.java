/*
 * Lets a WebView page trigger native requests. dispatch parses a JSON command and picks a request
 * by its numeric command. Each request's callback sends the outcome back to the page by calling a
 * global JavaScript function whose name the page supplied. Success and error replies are built as
 * JSON and evaluated on the WebView's thread through post. A parse failure, an unknown command or
 * an error during dispatch produces an error reply with code -1.
 */
package com.zb.sdk;

import android.webkit.WebView;

import org.json.JSONObject;

public class WebBridge2 {

    public static void callJsSuccess(WebView webView, String successCb, String errorCb, String result) {
        evaluateCallback(webView, successCb, errorCb, result);
    }

    public static void requestData(WebView webView, String successCb, String errorCb, JSONObject params) {
        String token = params.optString(BridgeKeys.TOKEN);
        String uid = params.optString(BridgeKeys.UID);
        String payload = params.optString(BridgeKeys.PAYLOAD);
        // Timestamp and sign are read as ints here, whereas requestPay reads them as strings;
        // optInt gives 0 when a key is missing or not numeric.
        int timestamp = params.optInt(BridgeKeys.TIMESTAMP);
        int sign = params.optInt(BridgeKeys.SIGN);
        ReportRequest request = new ReportRequest(token, uid, payload, timestamp, sign);
        // Both outcomes return to the page: data goes through the success function, and failures
        // go through the error function with the request's code and message.
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                callJsSuccess(webView, successCb, errorCb, data);
            }

            @Override
            public void fail(int code, String msg) {
                callJsError(webView, errorCb, code, msg);
            }
        });
        request.execute();
    }

    public static void callJsError(WebView webView, String errorCb, int code, String msg) {
        evaluateCodeCallback(webView, errorCb, code, msg);
    }

    public static void dispatch(String cmdJson, String successCb, String errorCb, WebView webView) {
        try {
            JSONObject json = new JSONObject(cmdJson);
            // A missing or non-numeric command field reads as 0 and falls through to the default
            // error reply.
            int cmd = json.optInt("");
            switch (cmd) {
                case 1100:
                    requestData(webView, successCb, errorCb, json);
                    break;
                case 1101:
                    requestAuth(successCb, errorCb, webView);
                    break;
                case 1201:
                    requestInfo(webView, successCb, errorCb);
                    break;
                case 1202:
                    requestSettings(webView, successCb, errorCb, json);
                    break;
                case 1203:
                    requestPay(webView, successCb, errorCb, json);
                    break;
                default:
                    evaluateCodeCallback(webView, errorCb, -1, "");
                    break;
            }
        } catch (Throwable e) {
            e.getMessage();
            // Any exception, including malformed command JSON, is answered with error code -1.
            evaluateCodeCallback(webView, errorCb, -1, "");
        }
    }

    public static void evaluateCallback(WebView webView, String successCb, String errorCb, String result) {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty result becomes an error reply. A result that does not parse as
                        // a JSON object throws and is also answered as an error.
                        if (!StringUtils2.isEmpty(result)) {
                            JSONObject wrapper = new JSONObject();
                            wrapper.put("", 1);
                            JSONObject data = new JSONObject(result);
                            wrapper.put("", data);
                            String json = wrapper.toString();
                            // JSONObject.quote turns the callback name into a JSON string literal,
                            // so it is used as a window property key and not inserted as raw
                            // script.
                            webView.evaluateJavascript("javascript:window[" + JSONObject.quote(successCb) + "](" + json + ")", null);
                        } else {
                            callJsError(webView, errorCb, -1, "");
                        }
                    } catch (Exception ignored) {
                        callJsError(webView, errorCb, -1, "");
                    }
                }
            });
        }
    }

    public static void evaluateCodeCallback(final WebView webView, final String errorCb, final int code, final String msg) {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("", 0);
                        // The code and msg block is attached only for positive codes, so replies
                        // with code -1 carry neither.
                        if (code > 0) {
                            JSONObject codeBlock = new JSONObject();
                            codeBlock.put("code", code);
                            codeBlock.put("msg", msg);
                            json.put("", codeBlock);
                        }
                        String jsonStr = json.toString();
                        webView.evaluateJavascript("javascript:window[" + JSONObject.quote(errorCb) + "](" + jsonStr + ")", null);
                    } catch (Exception ignored) {
                        try {
                            webView.evaluateJavascript("javascript:window[" + JSONObject.quote(errorCb) + "", null);
                        } catch (Exception ignored2) {
                        }
                    }
                }
            });
        }
    }

    public static void requestAuth(String successCb, String errorCb, WebView webView) {
        // The auth request takes no parameters from the page's command.
        StringRequest2 request = new StringRequest2();
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                callJsSuccess(webView, successCb, errorCb, data);
            }

            @Override
            public void fail(int code, String msg) {
                callJsError(webView, errorCb, code, msg);
            }
        });
        request.execute();
    }

    /**
     * Unlike requestData and requestSettings, every field is read as a string here; optString
     * gives an empty string for a missing key.
     */
    public static void requestPay(WebView webView, String successCb, String errorCb, JSONObject params) {
        String uid = params.optString(BridgeKeys.UID);
        String payload = params.optString(BridgeKeys.PAYLOAD);
        String token = params.optString(BridgeKeys.TOKEN);
        String sign = params.optString(BridgeKeys.SIGN);
        String timestamp = params.optString(BridgeKeys.TIMESTAMP);
        // The constructor takes sign before token, which is a different order from the reads
        // above.
        PayRequest request = new PayRequest(uid, payload, sign, token, timestamp);
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                callJsSuccess(webView, successCb, errorCb, data);
            }

            @Override
            public void fail(int code, String msg) {
                callJsError(webView, errorCb, code, msg);
            }
        });
        request.execute();
    }

    public static void requestInfo(WebView webView, String successCb, String errorCb) {
        // Takes no parameters from the command; the loader's result goes back through the same
        // success and error path.
        StringAdLoader loader = new StringAdLoader();
        loader.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                callJsSuccess(webView, successCb, errorCb, data);
            }

            @Override
            public void fail(int code, String msg) {
                callJsError(webView, errorCb, code, msg);
            }
        });
        loader.execute();
    }

    public static void requestSettings(WebView webView, String successCb, String errorCb, JSONObject params) {
        String uid = params.optString(BridgeKeys.UID);
        String payload = params.optString(BridgeKeys.PAYLOAD);
        String token = params.optString(BridgeKeys.TOKEN);
        int timestamp = params.optInt(BridgeKeys.TIMESTAMP);
        int sign = params.optInt(BridgeKeys.SIGN);
        // Reads the same fields, with the same types, as requestData but sends them through
        // UploadRequest.
        UploadRequest request = new UploadRequest(uid, payload, token, timestamp, sign);
        request.setCallback(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                callJsSuccess(webView, successCb, errorCb, data);
            }

            @Override
            public void fail(int code, String msg) {
                callJsError(webView, errorCb, code, msg);
            }
        });
        request.execute();
    }
}
