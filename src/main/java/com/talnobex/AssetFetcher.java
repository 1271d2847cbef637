package com.talnobex;

import android.content.res.AssetManager;
import java.io.IOException;

/**
 * Opens an asset as the subclass's data, and closes it again.
 */
public abstract class AssetFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public Object data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract Object loadAsset(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void closeAsset(Object data) throws IOException;

    public Object loadData() throws IOException {
        data = loadAsset(assetManager, assetPath);
        return data;
    }

    public void cleanup() {
        if (data != null) {
            try {
                closeAsset(data);
            } catch (IOException ignored) {
            }
            data = null;
        }
    }
}
