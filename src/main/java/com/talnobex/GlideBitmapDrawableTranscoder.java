/*
 * Wraps a decoded Bitmap in a drawable made with the held Resources, then returns that drawable as
 * a resource paired with the bitmap pool. getId returns a fixed string for this transcoder.
 */
package com.talnobex;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
  
  public final Resources resources;
  public final BitmapPool converter;

  public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool converter) {
    this.resources = resources;
    this.converter = converter;
  }

  @Override
  public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
    GlideBitmapDrawable drawable = new GlideBitmapDrawable(resources, toTranscode.get());
    return new GifDrawableResource2(drawable, converter);
  }

  @Override
  public String getId() {
    return "GlideBitmapDrawableTranscoder.com.youku.ixvovo.sdk.openadsdk.image.glide.load.resource.transcode";
  }
}
