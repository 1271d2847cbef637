/*
 * Exposes methods to page JavaScript. One passes an id and extra to DramaNavigator2.open with the
 * activity as context. Another relays a command and its arguments together with the web view. A
 * third returns FeatureSwitches' current page as text.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebBridge {
    /**
     * Weak references let the activity and the view be collected while the bridge still exists.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<WebView> webViewRef;

    public WebBridge(Activity activity, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.webViewRef = new WeakReference<>(webView);
    }

    @JavascriptInterface
    public void ow(String id, String extra) {
        // If the activity has been collected, the context passed on is null.
        Context context = activityRef != null ? activityRef.get() : null;
        DramaNavigator2.open(context, id, extra);
    }
    @JavascriptInterface
    public void rt(String pn, String command, String extra) {
        // A web view that has been collected is passed on as null.
        WebView webView = webViewRef.get();
        WebBridge2.dispatch(pn, command, extra, webView);
    }
    @JavascriptInterface
    public void ne() {
    }
    @JavascriptInterface
    public void pt(String message) {
    }
    @JavascriptInterface
    public String sh() {
        return String.valueOf(FeatureSwitches.getCurrentPage());
    }
}
