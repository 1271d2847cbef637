package com.lanlara.ydadx.ad.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlara.devicerisk.RewardVideoAd;

/**
 * Shows a YdAd reward video's H5 page. The page's first load counts as shown, the ad's read time
 * (readValidityTime, seconds) as read to the end; leaving closes the ad, with or without the read.
 */
public class WebViewActivity extends Activity {
    /** The ad being shown, handed over by RewardVideoAd.showAd. */
    public static RewardVideoAd adRewardVideoData;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoAd ad;
    private boolean shown;
    private boolean read;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = adRewardVideoData;
        if (ad == null || ad.adInfo == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!shown) {
                    shown = true;
                    ad.onAdRead();
                    handler.postDelayed(() -> {
                        read = true;
                        ad.onAdReadingFinished();
                    }, ad.adInfo.getReadValidityTime() * 1000L);
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(ad.adInfo.getH5Url());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (ad != null && ad.adInfo != null) {
            if (read) {
                ad.onAdClosed();
            } else {
                ad.onAdClosedNoAction();
            }
            if (adRewardVideoData == ad) {
                adRewardVideoData = null;
            }
        }
        super.onDestroy();
    }
}
