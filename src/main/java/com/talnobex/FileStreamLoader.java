/*
 * Loads an InputStream for a File by handing it to a Uri-to-InputStream loader. The nested Factory
 * takes that loader from the registry each time build is called.
 */
package com.talnobex;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class FileStreamLoader extends FileLoader<InputStream> implements MoneyProgressView {
  /**
   * The Factory for producing {@link FileStreamLoader}s out of the
   * registered model loaders
   */
  public static final class Factory implements ModelLoaderFactory<File, InputStream> {

    @Override
    public ModelLoader<File, InputStream> build(Context context, ModelLoaderRegistry factories) {
      return new FileStreamLoader(factories.build(Uri.class, InputStream.class));
    }

  }

  public FileStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
    super(uriLoader);
  }

}
