/*
 * A WebChromeClient that silently answers page alert, confirm and prompt calls, swallows console
 * messages, and lets the container's listener decide whether pages may open new windows. When a
 * window is allowed, a fresh WebView goes back through the transport message. It gets a
 * PopupWebViewClient, which reports only the first URL the popup tries to load to onPopupRequest
 * and then serves an empty HTML page for every later resource request.
 */
package com.elravo.sdk.util.web;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

class WindowChromeClient extends WebChromeClient {

    final WebViewContainer container;

    public WindowChromeClient(WebViewContainer container)
    {
        this.container = container;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // With no listener, or when the listener refuses, the default handling runs; the default
        // creates no window.
        if (container.getListener() != null && container.getListener().shouldCreateWindow(container, isUserGesture)) {
            WebView newWebView = new WebView(view.getContext());
            // The platform sends a WebViewTransport in resultMsg.obj. The new WebView must be set
            // on it before sendToTarget so the opener page receives it.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            newWebView.setWebViewClient(new PopupWebViewClient(isUserGesture));
            return true;
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * confirm() lets the page's alert return at once. Returning true tells the WebView the dialog
     * was handled, so nothing is shown.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // 屏蔽alert
        result.confirm();
        return true;
    }

    /**
     * cancel() makes the page's confirm() return false.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // 屏蔽confirm
        result.cancel();
        return true;
    }

    /**
     * cancel() makes the page's prompt() return null.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // 屏蔽prompt
        result.cancel();
        return true;
    }

    /**
     * Returning true marks each console message as handled, so none are logged.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    /**
     * 弹出窗口只处理第一次请求，之后的请求均返回空页面。
     */
    class PopupWebViewClient extends WebViewClient {

        /**
         * Shared by the three callbacks below, so whichever sees the popup's first request claims
         * it. For example, if shouldOverrideUrlLoading fires first, the next intercepted resource
         * gets an empty page.
         */
        private boolean handled = false;

        private final boolean isUserGesture;

        public PopupWebViewClient(boolean isUserGesture) {
            this.isUserGesture = isUserGesture;
        }

        private boolean isUserGestureValue()
        {
            return isUserGesture;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (handled) {
                return getEmptyResponse();
            }
            handled = true;
            // With a listener, the URL is reported and an empty page is served in place of the
            // real content. Without one, this first request loads normally.
            if (container.getListener() != null) {
                container.getListener().onPopupRequest(container, isUserGestureValue(), url);
                return getEmptyResponse();
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (handled) {
                return getEmptyResponse();
            }
            handled = true;
            if (container.getListener() != null) {
                container.getListener().onPopupRequest(container, isUserGestureValue(), url);
                return getEmptyResponse();
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation after the first is cancelled by returning true.
            if (handled) return true;
            handled = true;
            if (container.getListener() != null) {
                // The listener's return value decides whether the popup itself goes on to load the
                // URL.
                return container.getListener().onPopupRequest(container, isUserGesture, url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    private WebResourceResponse getEmptyResponse()
    {
        return createEmptyResponse();
    }

    /**
     * Builds a new stream on each call, because the WebView reads each response stream to its end
     * and a shared one would be empty the second time.
     */
    private WebResourceResponse createEmptyResponse()
    {
        return new WebResourceResponse(
                "text/html",
                "utf-8",
                new ByteArrayInputStream("<html></html>".getBytes())
        );
    }
}
