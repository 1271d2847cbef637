package com.zb.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * An H5 page: the page's layout (title bar) above a WebView that shows getUrl() with the SDK's JS
 * bridge (WebBridge).
 */
public abstract class BaseWebPage extends ZbActivityDelegate {

    /** Name the page's script reaches the bridge under (hidden like the SDK's other strings). */
    public static final String BRIDGE_NAME = CryptoUtil3.decrypt("");

    public View rootView;
    public WebView webView;

    public abstract int getLayoutId();

    public abstract String getUrl();

    public View getRootView() {
        return rootView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), page, false);
        page.addView(rootView);
        webView = new WebView(getActivity());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebBridge(getActivity(), webView), BRIDGE_NAME);
        page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        getActivity().setContentView(page);
        String url = getUrl();
        if (!StringUtils2.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
