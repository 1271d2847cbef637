package com.pelravik.adranfengsdk.biz.utils;

import android.content.Context;

/**
 * Stand-in for the Ranfeng SDK's text lookup (the server may override a text per scene; none
 * does here): the string resource.
 */
public class StringResolver {
    public static String resolve(Context context, int type, int position, String scene, int resId) {
        return context.getString(resId);
    }
}
