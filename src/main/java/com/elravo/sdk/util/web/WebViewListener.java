package com.elravo.sdk.util.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Told of a WebViewContainer's page events; each answer defaults to the WebView's own handling.
 */
public interface WebViewListener {
    default void onPageStarted(WebViewContainer container, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebViewContainer container, String url) {
    }

    default void onLoadResource(WebViewContainer container, String url) {
    }

    default void onContentLoaded(WebViewContainer container) {
    }

    default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
    }

    default void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    default WebResourceResponse shouldInterceptRequest(WebViewContainer container, String url) {
        return null;
    }

    default boolean shouldOverrideUrlLoading(WebViewContainer container, String url) {
        return false;
    }

    default boolean shouldCreateWindow(WebViewContainer container, boolean isUserGesture) {
        return false;
    }

    default boolean onPopupRequest(WebViewContainer container, boolean isUserGesture, String url) {
        return false;
    }
}
