/*
 * Works out how many pixels the system navigation bar takes for an activity, returning 0 when a
 * brand-specific global setting marks the bar hidden or when the bar's background view is absent
 * or not shown. getNavigationHeight checks the setting first, then the view's visibility, and only
 * then reads the dimension resource.
 */
package com.sw.swzs.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.sw.swzs.StringFog;

public class GetVirtualKeyHeightUtils {
    public static int getNavigationHeight(Context context){
        if(isNavigationHidden(context)){
            return 0;
        }
        // The cast throws ClassCastException if a non-Activity Context reaches here, which happens
        // whenever the setting reads zero.
        return getNavigationBarHeight((Activity) context);
    }

    public static boolean isNavigationBarVisible(Activity act){
        View navigationBarBackground=act.findViewById(android.R.id.navigationBarBackground);
        // A window with no navigation bar background view counts as having no visible bar.
        if(null==navigationBarBackground){
            return false;
        }else{
            int visibility=navigationBarBackground.getVisibility();
            // Both GONE and INVISIBLE count as hidden, so only VISIBLE yields a height.
            return visibility!=View.GONE&&visibility!=View.INVISIBLE;
        }
    }
    public static int getNavigationBarHeight(Activity act){
        if(isNavigationBarVisible(act))
            return getNavigationBarDimen(act);
        return 0;
    }

    public static boolean isNavigationHidden(Context context) {
        // The default of 0 means a missing setting reads as "bar shown".
        return Settings.Global.getInt(context.getContentResolver(), getBrandNavigationKey(), 0) != 0;
    }

    /**
     * Global settings key, chosen by device brand, whose non-zero value means the navigation bar is hidden.
     */
    public static String getBrandNavigationKey() {
        String brand = Build.BRAND;
        // An empty or null brand skips every brand comparison and gets a fixed key.
        if (TextUtils.isEmpty(brand)) return StringFog.decrypt("", "");
        if (brand.equalsIgnoreCase(StringFog.decrypt("", ""))) {
            return StringFog.decrypt("", "");
        }
        if (brand.equalsIgnoreCase(StringFog.decrypt("", ""))) {
            return StringFog.decrypt("", "");
        }
        if (brand.equalsIgnoreCase(StringFog.decrypt("", ""))) {
            return StringFog.decrypt("", "");
        }
        if (brand.equalsIgnoreCase(StringFog.decrypt("", ""))) {
            return StringFog.decrypt("", "");
        }
        // Brands matching none of the four comparisons share this fallback key.
        return StringFog.decrypt("", "");
    }

    public static int getNavigationBarDimen(Context context) {
        int id = context.getResources().getIdentifier(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        // getIdentifier returns 0 when no such resource exists, so the result is 0 rather than a
        // Resources.NotFoundException.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
