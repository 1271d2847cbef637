/*
 * Opens an asset path as an InputStream through the AssetManager and closes that stream when
 * asked, handing the manager and path to the superclass constructor.
 */
package com.talnobex;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * 通过：{@link android.content.res.AssetManager#open(String)} 获取{@link java.io.InputStream}
 */
public final class AssetStreamFetcher extends AssetFetcher
{

    /**
     * 初始化
     *
     * @param assetManager
     * @param assetPath
     */
    public AssetStreamFetcher(AssetManager assetManager, String assetPath)
    {
        super(assetManager, assetPath);
    }

    @Override
    public final Object loadAsset(AssetManager assetManager, String assetPath) throws IOException
    {
        // The stream is returned as Object, so closeAsset must be given exactly this value;
        // anything that is not an InputStream fails its cast.
        return assetManager.open(assetPath);
    }

    @Override
    public final void closeAsset(Object data) throws IOException
    {
        ((InputStream) data).close();
    }

}
