package app.io;

import android.app.Application;
import android.content.res.AssetManager;

import java.io.File;

/**
 * Adds a zip (or APK) file's assets to the application's AssetManager, so that
 * RiskSDKIml.getAssetManager can open them.
 */
public final class AssetZipUtils {

    public static void addAssetFile(Application application, File file) throws Exception {
        if (!FileCheck.exists(file)) {
            throw new IllegalArgumentException("no such file: " + file);
        }
        AssetManager assets = application.getAssets();
        Object cookie = AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, file.getAbsolutePath());
        if (cookie instanceof Integer && (Integer) cookie == 0) {
            throw new IllegalStateException("not an asset file: " + file);
        }
    }
}
