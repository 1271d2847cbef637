package com.hz.adapter.tobidadx;

import android.content.Context;

import com.velrilio.sdk.WindMillAd;

/** Starts the ToBid (WindMill) SDK for its adapters. */
public final class TobidUtil {

    private TobidUtil() {
    }

    public static void initSdk(Context context, String appId) {
        WindMillAd.init(context.getApplicationContext(), appId);
    }
}
