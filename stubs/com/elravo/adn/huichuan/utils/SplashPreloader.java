package com.elravo.adn.huichuan.utils;

import android.content.Context;

import androidx.core.util.Pair;

import com.elravo.adn.huichuan.view.splash.SplashAd2;
import com.elravo.baseutil.TaskExecutor;
import com.elravo.sdk.common.glide.SdkImgLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the huichuan network's splash preloader: downloads the splash's video or image to its
 * cache file in the background and tells the callback of the (URL, file) pairs, or of the failure.
 */
public final class SplashPreloader {
    private SplashPreloader() {
    }

    public static void preload(SplashAd2 ad, Context context, ImageLoadCallback<List<Pair<String, String>>> callback) {
        String url = ad.hasVideo() ? ad.getVideoUrl() : ad.getImageUrl();
        TaskExecutor.execute(() -> {
            String path = SdkImgLoader.getLocalPathFromUri(url);
            try (InputStream in = new URL(url).openStream()) {
                File file = new File(path);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                List<Pair<String, String>> loaded = new ArrayList<>();
                loaded.add(new Pair<>(url, path));
                callback.onResult(true, loaded);
            } catch (Exception e) {
                callback.onResult(false, null);
            }
        });
    }
}
