package com.solvenex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlara.solvenex.R;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCNativeAdInfo;

/** Draws a native ad that fills an interstitial, in the native ad layout, with or without its ad label. */
final class NativeAdViewBuilder {

    private NativeAdViewBuilder() {
    }

    static View buildMediationView(Context context, CMCNativeAdInfo nativeAdInfo, CMCAdInfo adInfo,
                                   boolean showAdLabel, int renderType) {
        View content = LayoutInflater.from(context).inflate(R.layout.hn_native_ad_item, null);
        ItemAdDetailParser.fillItemView(context, nativeAdInfo.getMaterial(), content, null);
        content.findViewById(R.id.hn_native_ad_label).setVisibility(showAdLabel ? View.VISIBLE : View.GONE);
        return content;
    }
}
