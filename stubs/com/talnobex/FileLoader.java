package com.talnobex;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: loads a file's data through the loader of its file: URI.
 */
public class FileLoader<Y> implements ModelLoader<File, Y> {
    public final ModelLoader<Uri, Y> uriLoader;

    public FileLoader(ModelLoader<Uri, Y> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
