/*
 * Wraps one WebView, built on the application context from AdEngine, and sets it up for embedded
 * web content: JavaScript on, no caching, transparent background, no zoom and no edge or scroll
 * fading. Each WebViewClient callback goes to an optional WebViewListener, most of them with this
 * container as the source. When no listener is set, the default WebViewClient behaviour applies. A
 * JavaScript bridge lets the page report its content size, which is stored and then announced
 * through onContentLoaded. WindowChromeClient handles window creation and dialogs, reading the
 * same listener through getListener. Any touch on the view sets a flag that isTouched exposes.
 */
package com.elravo.sdk.util.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Message;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

public class WebViewContainer {

    private static final String TAG = "c";

    private final WebView webView;

    /**
     * Set by the first touch event and never cleared, so isTouched reports whether the user has
     * ever touched the view.
     */
    private boolean touched = false;

    @Nullable
    private WebViewListener listener;

    /**
     * Both sizes stay 0 until the page calls resourcesLoadStateWatcher.onLoaded.
     */
    private int contentWidth = 0;
    private int contentHeight = 0;

    public WebViewContainer()
    {
        // With no listener, every callback falls back to default WebView handling until
        // setListener is called.
        this(null);
    }

    public WebViewContainer(WebViewListener listener)
    {
        this.listener = listener;
        // onTouchEvent sets the flag before calling super, so every touch is recorded, whether or
        // not the view consumes it.
        webView = new WebView(AdEngine.getApplicationContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touched = true;
                return super.onTouchEvent(event);
            }
        };
        // Must run after webView is assigned, because setupWebView configures that instance.
        setupWebView();
    }

    public void setListener(@Nullable WebViewListener listener)
    {
        this.listener = listener;
    }

    public WebViewListener getListener()
    {
        return listener;
    }

    @SuppressWarnings("all")
    private void setupWebView()
    {
        // Passing true clears disk files as well as the memory cache, so nothing from an earlier
        // load is reused.
        webView.clearCache(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setFadingEdgeLength(0);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // 移除接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // 配置WebView设置
        final WebSettings settings = webView.getSettings();

        // Catching Throwable keeps a failing setting from aborting setup. Settings after the one
        // that throws are skipped, but the bridge and clients below are still installed.
        try {
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            // 开启JavaScript
            settings.setJavaScriptEnabled(true);

            // 设置缓存模式
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // 是否开启多窗口
            settings.setSupportMultipleWindows(true);

            // 关闭缩放控制
            settings.setDisplayZoomControls(false);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);

            // 不保存用户名口令
            settings.setSavePassword(false);

            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // 允许第三方Cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 注入资源加载完成观察监视器
        webView.addJavascriptInterface(new ResourcesLoadStateWatcher(), "resourcesLoadStateWatcher");

        // The listener field is read on each callback rather than captured here, so a later
        // setListener takes effect at once.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (listener != null) {
                    listener.onReceivedError(view, request, error);
                }
            }

            // Both shouldInterceptRequest overloads pass just the URL string to the same listener
            // method, so the listener sees one shape whichever overload the platform calls. A
            // non-null return replaces the network response.
            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (listener != null) {
                    return listener.shouldInterceptRequest(WebViewContainer.this, url);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (listener != null) {
                    listener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The WebResourceRequest is reduced to its URL, so method and headers never reach
                // the listener.
                String url = request.getUrl().toString();
                if (listener != null) {
                    return listener.shouldInterceptRequest(WebViewContainer.this, url);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (listener != null) {
                    listener.onLoadResource(WebViewContainer.this, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(WebViewContainer.this, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(WebViewContainer.this, url, favicon);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (listener != null) {
                    listener.onReceivedHttpError(view, request, errorResponse);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                if (listener != null) {
                    listener.onReceivedSslError(view, handler, error);
                }
            }

            // Only the default handling runs here; this event is not passed to the listener.
            @Override
            public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }

            // The listener's return value decides the navigation: true stops the WebView from
            // loading the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    return listener.shouldOverrideUrlLoading(WebViewContainer.this, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The chrome client keeps this container, not the listener, so it picks up listener
        // changes through getListener.
        webView.setWebChromeClient(new WindowChromeClient(this));
    }

    private void setContentWidth(int width)
    {
        this.contentWidth = width;
    }

    private void setContentHeight(int height)
    {
        this.contentHeight = height;
    }

    public boolean isTouched() {
        return touched;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public WebView getWebView()
    {
        return webView;
    }

    /**
     * Does nothing while the WebView still has a parent, so callers must detach it from its layout
     * first. Destroy errors are printed and swallowed.
     */
    public void destroy()
    {
        if (webView.getParent() != null) return;
        try {
            webView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to page JavaScript as resourcesLoadStateWatcher. Page script calls onLoaded(width,
     * height) once its resources are ready.
     */
    @JsInterfaceMarker
    public class ResourcesLoadStateWatcher {

        /**
         * JavascriptInterface methods run on a WebView background thread, not the UI thread, so
         * onContentLoaded arrives there too and listeners must post any view work.
         */
        @JavascriptInterface
        public void onLoaded(int width, int height) {
            setContentWidth(width);
            setContentHeight(height);
            if (listener != null) {
                listener.onContentLoaded(WebViewContainer.this);
            }
        }
    }
}
