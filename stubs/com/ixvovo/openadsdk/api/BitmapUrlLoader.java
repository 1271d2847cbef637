package com.ixvovo.openadsdk.api;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.ixvovo.openadsdk.image.IImageCallBack;
import com.ixvovo.openadsdk.image.IImageLoader;
import com.ixvovo.openadsdk.image.glide.Priority;
import com.ixvovo.openadsdk.image.util.ImageConfig;
import com.talnobex.ByteArrayDataFetcher;
import com.talnobex.DataLoadProvider;
import com.talnobex.ImageEngine;
import com.talnobex.ReportKeys;
import com.talnobex.Resource;
import com.talnobex.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the ixvovo ad SDK's default image loader: downloads the image in the background, hands
 * its bytes through the SDK shell's fetcher and bitmap decoder, and answers on the main thread.
 */
final class BitmapUrlLoader implements IImageLoader {
    private final TaskExecutor executor;
    private final ImageEngine engine = new ImageEngine();
    private final Handler main = new Handler(Looper.getMainLooper());

    BitmapUrlLoader(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void load(ImageConfig config, IImageCallBack callBack) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            String error = "no image url";
            if (config.url != null && !config.url.isEmpty()) {
                try {
                    ByteArrayDataFetcher fetcher = new ByteArrayDataFetcher(download(config.url), config.url);
                    DataLoadProvider<ReportKeys, Bitmap> provider = engine.buildDataProvider(ReportKeys.class, Bitmap.class);
                    Resource<Bitmap> resource = provider.getSourceDecoder()
                            .decode(new ReportKeys((InputStream) fetcher.loadData(Priority.DEFAULT), null), 0, 0);
                    bitmap = resource == null ? null : resource.get();
                    error = "not an image";
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
            }
            Bitmap result = bitmap;
            String message = error;
            main.post(() -> {
                if (result != null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(message);
                }
            });
        });
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
