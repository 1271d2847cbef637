/*
 * Shows a web page in a WebView, taking its title and URL from the launching intent's extras, with
 * a progress bar, a network-error image and a pull-to-refresh layout around it. initView reads the
 * extras and closes the activity if there are none. It may post a stat event based on the URL,
 * configures the WebView and its two clients, and then loads the URL. The WebViewClient records
 * load errors in pageError, and onPageFinished reads that flag to choose between the error image
 * and the WebView. For file uploads, onShowFileChooser stores the WebView's callback and launches
 * a chooser; onActivityResult later hands the picked Uris back and clears the stored callback.
 */
package com.sw.swzs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.stat.api.HZReport;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.base.mvp.MVActivityImpl;
import com.sw.swzs.databinding.ActivityWebViewOnlineBinding;
import com.sw.swzs.utils.AboveLUtils;
import com.sw.swzs.utils.ResUtils;
import com.sw.swzs.utils.SDKInit;
import com.sw.swzs.widegt.WebViewBug;

/**
 * Online WebView
 */
public class OnlineWebViewActivity extends MVActivityImpl<ActivityWebViewOnlineBinding> {
    /**
     * Pending multi-Uri callback from onShowFileChooser, held until the chooser result arrives; it
     * is set to null after delivery so each request is answered once.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Single-Uri callback, consulted in onActivityResult only when no multi-Uri callback is
     * pending, and cleared after use.
     */
    public ValueCallback<Uri> singleFileCallback;
    /**
     * Set by onReceivedError and read and reset in onPageFinished, so an error affects only the
     * load it happened in.
     */
    public boolean pageError = false;
    /**
     * Starts true and is cleared in initView when the title equals the customer title resource, so
     * isLoginRequired() reports the field's current value.
     */
    public boolean isLoginRequired = true;

    /**
     * Ties the chooser launch in onShowFileChooser to its result in onActivityResult.
     */
    public int fileChooserRequestCode = 102;

    @Override
    @NonNull
    public String getPageName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public boolean isLoginRequired() {
        return isLoginRequired;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }



    @Override
    public void initView() {
        WebViewBug.assist(this);
        getBinding().backIv.setOnClickListener(
                new ClickRepeat() {
                    @Override
                    public void onSingleClick(View view) {
                        onBackPressed();
                    }
                }
        );

        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")));

        super.initView();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras there is no title or URL, so the activity finishes before any WebView
        // setup happens.
        if (null == extras) {
            finish();
            return;
        }


        String title = extras.getString(StringFog.decrypt("", ""));
        String url = extras.getString(StringFog.decrypt("", ""));

        if (!TextUtils.isEmpty(url)) {
            // A stat event is posted only when the URL contains the admin H5 domain joined to one
            // of two suffixes; else-if means only the first match reports, and an empty or null
            // URL skips both checks.
            if (url.contains(SDKInit.otherConfig.getBaseDTO().getAdmin_domain_h5() + StringFog.decrypt("", ""))) {
                HZReport.INSTANCE.postEventStat(StringFog.decrypt("", ""), null);
            } else if (url.contains(SDKInit.otherConfig.getBaseDTO().getAdmin_domain_h5() + StringFog.decrypt("", ""))) {
                HZReport.INSTANCE.postEventStat(StringFog.decrypt("", ""), null);
            }
        }

        getBinding().titleTv.setText(title);

        // The comparison runs on the resource string, so a null title simply yields false instead
        // of throwing.
        if (ResUtils.getStringById(R.string.activity_online_customer_title).equals(title)){
            isLoginRequired = false;
        }
        // Refresh reloads the URL from the extras rather than the page currently shown;
        // pull-to-refresh starts disabled.
        getBinding().refreshLayout.setOnRefreshListener(() -> refreshWebPage(url));
        getBinding().refreshLayout.setEnabled(false);

        WebSettings ws = getBinding().webView.getSettings();

        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // Cached content is used whenever it exists, even if it is stale, and the network is used
        // only otherwise.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName(StringFog.decrypt("", ""));
        ws.setDomStorageEnabled(true);

        getBinding().webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        webView.loadUrl(StringFog.decrypt("", ""));
                        getBinding().progressBar.setVisibility(View.GONE);
                        try {
                            getBinding().networkErrorIv.setEnabled(true);
                            if (null == getBinding()){
                                return;
                            }
                            // Chooses which of the error image or the WebView is visible; because
                            // pageError is reset afterwards, the next load shows the page unless
                            // it fails too.
                            if (pageError) {
                                getBinding().networkErrorIv.setVisibility(View.VISIBLE);
                                getBinding().webView.setVisibility(View.GONE);
                            } else {
                                getBinding().networkErrorIv.setVisibility(View.GONE);
                                getBinding().webView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pageError = false;
                    }

                    @Override
                    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                        super.onPageStarted(webView, url, favicon);
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(webView, errorCode, description, failingUrl);
                        // Only this error overload sets the flag; HTTP error responses leave
                        // pageError unchanged.
                        pageError = true;
                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
        );

        getBinding().webView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView webView, int i) {
                        super.onProgressChanged(webView, i);
                        getBinding().progressBar.setProgress(i);
                        // Hides the bar as soon as progress reaches 100, independently of
                        // onPageFinished, which hides it as well.
                        if (i >= 100) {
                            getBinding().progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public boolean onShowFileChooser(
                            WebView webView,
                            ValueCallback<Uri[]> filePathCallback,
                            WebChromeClient.FileChooserParams fileChooserParams) {
                        // Replaces any earlier pending callback; returning true tells the WebView
                        // that this activity will deliver the result through that callback.
                        fileChooserCallback = filePathCallback;
                        Intent contentSelectionIntent = new Intent(StringFog.decrypt("", ""));
                        contentSelectionIntent.addCategory(StringFog.decrypt("", ""));
                        contentSelectionIntent.setType(StringFog.decrypt("", ""));
                        startActivityForResult(Intent.createChooser(
                                contentSelectionIntent,
                                StringFog.decrypt("", "")),
                                fileChooserRequestCode);
                        return true;
                    }
                }
        );

        // Tapping the error image retries the original URL from the extras.
        getBinding().networkErrorIv.setOnClickListener(view -> onDownloadClicked(url, view));
        getBinding().webView.loadUrl(url);
        // Colour value 0 is fully transparent ARGB, so the layout behind the WebView shows
        // through.
        getBinding().webView.setBackgroundColor(0);
    }

    /**
     * The spinner is stopped after a fixed 2000 ms, whether or not the page has finished loading
     * by then.
     */
    public final void refreshWebPage(String url) {
        getBinding().webView.loadUrl(url);
        new Handler().postDelayed(this::stopRefreshing, 2000L);
    }

    public final void stopRefreshing() {
        // Any exception is ignored so that the delayed call cannot crash the activity.
        try {
            getBinding()
                    .refreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when the request code matches and a callback is pending; the result code and
     * intent are turned into a Uri array by AboveLUtils, and the callback is cleared so it cannot
     * fire twice.
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (
                requestCode == fileChooserRequestCode
                        && null != fileChooserCallback
        ) {
            if (null != fileChooserCallback) {
                fileChooserCallback.onReceiveValue(
                        AboveLUtils.Companion.parseResultUris(resultCode, data)
                );
            }
            fileChooserCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The multi-Uri callback takes priority over the single-Uri one; for the single path, a
        // cancelled result or missing data gives null, so RESULT_CANCELED delivers null.
        if (requestCode == fileChooserRequestCode) {
            if (null == singleFileCallback && null == fileChooserCallback) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null
                    : data.getData();

            if (null != fileChooserCallback) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (null != singleFileCallback) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        }
    }

    /**
     * Disabling the error image blocks repeated taps while the reload runs; onPageFinished enables
     * it again.
     */
    public final void onDownloadClicked(String url, View view) {
        getBinding().webView.loadUrl(url);
        getBinding().networkErrorIv.setEnabled(false);
        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
