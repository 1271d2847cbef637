/*
 * Maps a numeric view type to an express view: 10 and 30 give a DrawContainerView that keeps the
 * type, 20 gives a RedPacketView, and any other value falls back to a SplashContainerView.
 */
package com.zb.sdk;

import android.content.Context;

import com.zb.sdk.api.ZbExpressViewNative;

import java.util.List;

/**
 * Express view factory
 */
public class ExpressViewFactory {

    public static ZbExpressViewNative createExpressView(Context context, int type, List<Integer> imageSizeArray) {
        switch (type) {
            case 10:
            case 30:
                return new DrawContainerView(context, type, imageSizeArray);
            case 20:
                return new RedPacketView(context, 0);
            default:
                return new SplashContainerView(context, imageSizeArray);
        }
    }

}
