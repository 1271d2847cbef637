/*
 * Shows one web page in a WebView under a title bar, reading the title and address from the
 * launching intent's extras and finishing at once when there are none. Before loading, it posts a
 * stat event when the address contains one of two paths under the configured H5 domain. The
 * WebViewClient and WebChromeClient drive a progress bar and an error image: a received error sets
 * hasLoadError, and the next onPageFinished uses that flag to choose between page and error image,
 * then clears it. Tapping the error image reloads the same address, and the WebView's pause,
 * resume and teardown follow the activity lifecycle.
 */
package com.sw.swzs.mvp.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.sw.common.utils.ClickRepeat;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.stat.api.HZReport;
import com.sw.swzs.StringFog;
import com.sw.swzs.base.mvp.MVActivityImpl;
import com.sw.swzs.databinding.ActivityWebViewBinding;
import com.sw.swzs.utils.IntentUtils;
import com.sw.swzs.utils.SDKInit;

public class WebViewActivity extends MVActivityImpl<ActivityWebViewBinding> {

    public String title = StringFog.decrypt("", "");
    /**
     * Set by onReceivedError and read then reset in onPageFinished, so it describes only the load
     * in progress; a failure never carries over into the next load.
     */
    public boolean hasLoadError = false;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public @NonNull String getPageTitle() {
        return title;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public void initView() {

        getBinding().backIv.setOnClickListener(new ClickRepeat() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")));
        // The status bar is styled before the base class sets up its views.
        super.initView();

        BaseBundle extras = getIntent().getExtras();
        // Without extras there is no address to load, so the activity finishes and the return
        // skips all WebView setup.
        if (extras == null) {
            finish();
            return;
        }
        title = extras.getString(StringFog.decrypt("", "")); //获取标题
        String url = extras.getString(StringFog.decrypt("", "")); //获取网址

        if(!TextUtils.isEmpty(url)){
            // Only the first matching branch posts, so at most one event is reported each time the
            // page opens.
            if(url.contains(SDKInit.otherConfig.getBaseDTO().getAdmin_domain_h5() + StringFog.decrypt("", ""))){
                HZReport.INSTANCE.postEventStat(StringFog.decrypt("", ""), null);
            } else if(url.contains(SDKInit.otherConfig.getBaseDTO().getAdmin_domain_h5() + StringFog.decrypt("", ""))){
                HZReport.INSTANCE.postEventStat(StringFog.decrypt("", ""), null);
            }
        }

        getBinding().titleTv.setText(title);
        // The lambda captures the address read above, so a refresh reloads that address rather
        // than the page the user may have navigated to.
        getBinding().refreshLayout.setOnRefreshListener(() -> loadUrlAndRefresh(url));

        // The refresh listener above only fires once the layout is enabled.
        getBinding().refreshLayout.setEnabled(false); //初始不需要刷新
        getBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setUseWideViewPort(true);                   //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);              // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);                       //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);               // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);              // 隐藏原生的缩放控件
        // A cached copy is used even when stale; the network is tried only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);    //优先使用缓存
        webSettings.setAllowFileAccess(true);                   //设置可以访问文件
        webSettings.setJavaScriptEnabled(true);                 //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);          //支持自动加载图片
        webSettings.setDefaultTextEncodingName(StringFog.decrypt("", "")); //设置编码格式
        webSettings.setDomStorageEnabled(true);

        getBinding().webView.setWebViewClient(new WebViewClient() {

            @Override // 在webView中而不是默认浏览器中显示页面
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override // 加载完成
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar here too, in case onProgressChanged never reported 100.
                getBinding().progressBar.setVisibility(View.GONE);
                try {
                    // Re-enables the error image that onActionClick disabled, so a retry can be
                    // tapped again once this load has finished.
                    getBinding().networkErrorIv.setEnabled(true);
                    // For example, a failed load sets the flag, so the error image shows and the
                    // WebView hides; a later successful retry leaves the flag false and the page
                    // is shown again.
                    if (hasLoadError) {
                        getBinding().networkErrorIv.setVisibility(View.VISIBLE);
                        getBinding().webView.setVisibility(View.GONE);
                    } else {
                        getBinding().networkErrorIv.setVisibility(View.GONE);
                        getBinding().webView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hasLoadError = false;
            }

            @Override // 开始加载
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getBinding().progressBar.setVisibility(View.VISIBLE);
            }

            @Override // 加载失败
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only this callback marks the load as failed; HTTP error responses reported to
                // onReceivedHttpError leave the page visible.
                hasLoadError = true;
            }

            @Override // 加载错误
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

        });

        getBinding().webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView reports progress from 0 to 100, which maps directly onto the bar.
                getBinding().progressBar.setProgress(newProgress);
                if(newProgress >= 100){
                    getBinding().progressBar.setVisibility(View.GONE);
                }
            }

        });
        // Retrying always reloads the address from the intent.
        getBinding().networkErrorIv.setOnClickListener(view -> onActionClick(url, view));

        //给webView对象增加一个native的对象,可以被js调用
        getBinding().webView.addJavascriptInterface(
                new WebAppInterface(WebViewActivity.this),
                StringFog.decrypt("", ""));
        // Loading happens after the clients and the script interface are attached, so the first
        // page already gets the callbacks and the bridge.
        getBinding().webView.loadUrl(url);
        // Zero is a fully transparent ARGB colour, letting the layout behind show through.
        getBinding().webView.setBackgroundColor(0); // 设置背景色

    }

    //点击事件
    private void onActionClick(String url, View view) {
        getBinding().webView.loadUrl(url);
        // Disabling the image stops repeated taps from queuing reloads until onPageFinished
        // enables it again.
        getBinding().networkErrorIv.setEnabled(false);
        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
    }

    /**
     * 在 onDestroy 中调用 webView 的 clearHistory、stopLoading、removeAllViews、destroy
     */
    @Override
    public void onDestroy() {
        // Exceptions are swallowed so a teardown problem cannot crash the activity while it
        // finishes.
        super.onDestroy();
        try {
            getBinding().webView.clearHistory();
            getBinding().webView.stopLoading();
            getBinding().webView.removeAllViews();
            getBinding().webView.destroy();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing the WebView lets it pause its page processing while the activity is in the
            // background; onResume below undoes it.
            getBinding().webView.onPause();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Runs each time the activity returns from the stopped state, not on its first start.
        IntentUtils.INSTANCE.showMessage(WebViewActivity.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            getBinding().webView.onResume();
        } catch (Exception ignored) {

        }
    }

    //提供给js调用的接口
    public class WebAppInterface {
        public Context context;
        public WebAppInterface(Context context) {
            this.context = context;
        }

        /**
         * Only methods marked with this annotation can be called from page script; each returns a
         * fixed decrypted string.
         */
        @JavascriptInterface
        public String getArg1(){
            return StringFog.decrypt("", "");
        }

        @JavascriptInterface
        public String getArg2(){
            return StringFog.decrypt("", "");
        }

    }


    private void loadUrlAndRefresh(String url) {
        getBinding().webView.loadUrl(url);

        //定义Handler
        Handler handler = new Handler();

        // The spinner is stopped after 2000 ms whether or not the page has finished; the Handler
        // is bound to the calling thread's looper.
        handler.postDelayed(this::stopRefresh, 2000);
    }

    private void stopRefresh() {
        try {
            // A delayed call arriving after the activity is torn down must not crash, so any
            // exception is ignored.
            getBinding().refreshLayout.setRefreshing(false);
        } catch (Exception e){

        }
    }
}
