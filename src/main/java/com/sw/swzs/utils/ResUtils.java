/*
 * Static shortcuts to the application's Resources, reached through App.getAppContext(), so they
 * work only once that context is available. The constructor throws, which keeps the class from
 * being instantiated.
 */
package com.sw.swzs.utils;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.sw.swzs.App;
import com.sw.swzs.StringFog;

public final class ResUtils {

    public static String[] getStringArray(int id) {
        TypedArray ar = App.getAppContext().getResources().obtainTypedArray(id);
        String[] val = new String[ar.length()];
        for (int i = 0; i < ar.length(); i++) val[i] = ar.getString(i);
        // The TypedArray is recycled only after every entry has been read; entries that aren't
        // strings may come back as null.
        ar.recycle();
        return val;
    }

    public static int getColorValue(int color) {
        return App.getAppContext().getResources().getColor(color);
    }

    public static float getDimension2(int id) {
        return App.getAppContext().getResources().getDimension(id);
    }

    public static Drawable getDrawableById(int drawableId) {
        return App.getAppContext().getResources().getDrawable(drawableId);
    }

    public static String getStringById(int stringId) {
        return App.getAppContext().getResources().getString(stringId);
    }

    public ResUtils() {
        throw new Error(StringFog.decrypt("", ""));
    }
}
