/*
 * Resource helpers that all go through App.getAppContext(). They fetch drawables, resolve resource
 * ids from names, read the contents of typed arrays, and recursively copy assets to the file
 * system. The ten name lookups share one shape: getIdentifier with a resource type from a
 * decrypted string and the app's package name. getIdentifier returns 0 when no resource matches.
 * The constructor throws, so only the static members are usable.
 */
package com.sw.swzs.utils;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.sw.core.utils.FileIOUtils;
import com.sw.swzs.App;
import com.sw.swzs.StringFog;

import java.io.IOException;

/**
 * 安卓应用的资源工具类
 */

public final class ResourceUtils {

    public ResourceUtils() {
        throw new UnsupportedOperationException(StringFog.decrypt("", ""));
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat selects the API suited to the running version. The drawable is resolved
        // with the application context's theme, not an activity's.
        return ContextCompat.getDrawable(App.getAppContext(), id);
    }

    public static int getIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        // The result is 0 if no resource of this type has that name, so callers must check for 0
        // before using the id.
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int getIdForName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int findIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int lookupIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int queryIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int resolveIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int obtainIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int fetchIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int readIdByName(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    public static int findResourceId(String idString) {
        Resources resources = App.getAppContext().getResources();
        return resources.getIdentifier(idString, StringFog.decrypt("", ""), App.getAppContext().getPackageName());
    }

    /**
     * 返回数组资源中的资源Id列表
     */
    public static int[] getResourceIds(int res) {
        TypedArray ar = App.getAppContext().getResources().obtainTypedArray(res);
        int[] val = new int[ar.length()];
        // Entries that are not resource references fall back to the default of 0.
        for (int i = 0; i < ar.length(); i++) val[i] = ar.getResourceId(i, 0);
        // Recycling returns the TypedArray to the system, so it must happen after the last read.
        ar.recycle();
        return val;
    }


    /**
     * 返回字符串数组
     */
    public static String[] getStringArrayRes(int res) {
        TypedArray ar = App.getAppContext().getResources().obtainTypedArray(res);
        String[] val = new String[ar.length()];
        for (int i = 0; i < ar.length(); i++) val[i] = ar.getString(i);
        ar.recycle();
        return val;
    }

    /**
     * 将Assets中的资源复制到目标文件夹中
     */
    public static boolean copyAssetsToFile(final String assetsName, final String path) {
        boolean isSuccess = true;
        try {
            // A non-empty listing is treated as a directory and copied entry by entry; an empty or
            // null listing is treated as a single file.
            String[] fileNames = App.getAppContext().getAssets().list(assetsName);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    // The &= keeps false once any child copy fails but still copies the remaining
                    // entries. For example, failed then succeeded gives false & true = false.
                    isSuccess &= copyAssetsToFile(assetsName + StringFog.decrypt("", "") + fileName, path + StringFog.decrypt("", "") + fileName);
                }
            } else {
                // If the name cannot be opened as an asset file, the IOException is caught below
                // and this level returns false.
                isSuccess &= FileIOUtils.writeFileFromStream(path, App.getAppContext().getAssets().open(assetsName));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The catch ends only this level of the recursion; a parent call records false and
            // continues with its other entries.
            isSuccess = false;
        }
        return isSuccess;
    }
}
