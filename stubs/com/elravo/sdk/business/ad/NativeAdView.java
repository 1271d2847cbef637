package com.elravo.sdk.business.ad;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.elravo.sdk.business.adn.adapter.NativeAdAdapter;

/**
 * Stand-in for the Noah SDK's native ad mark: a small "广告" label shown on a bound native ad.
 */
public class NativeAdView extends TextView {
    private NativeAdAdapter nativeAd;

    public NativeAdView(Context context) {
        super(context);
        setText("广告");
        setTextSize(10);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x66000000);
    }

    public void setNativeAd(NativeAdAdapter nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void destroy() {
        nativeAd = null;
    }
}
