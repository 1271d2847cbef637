/*
 * Decodes a Bitmap from a ReportKeys source that may carry an input stream, a file descriptor, or
 * both. The stream decoder is tried first. The file descriptor decoder is used only when there is
 * no stream, when the stream decode throws IOException, or when it returns null.
 */
package com.talnobex;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageVideoBitmapDecoder implements FileResourceDecoder {
  public final FileResourceDecoder<ParcelFileDescriptor, Bitmap> fileDecoder;
  /**
   * The decoder for {@link InputStream}s
   */
  public final FileResourceDecoder<InputStream, Bitmap> streamDecoder;

  public ImageVideoBitmapDecoder(FileResourceDecoder<InputStream, Bitmap> streamDecoder, FileResourceDecoder<ParcelFileDescriptor, Bitmap> fileDecoder) {
    this.streamDecoder = streamDecoder;
    this.fileDecoder = fileDecoder;
  }

  private Resource<Bitmap> decodeSource(ReportKeys source, int width, int height) throws IOException {
    Resource<Bitmap> result = null;
    InputStream is = source.stream;
    if (is != null) {
      try {
        // An IOException here is swallowed, so control still reaches the file descriptor fallback.
        result = streamDecoder.decode(is, width, height);
      } catch (IOException e) {
        // This line only checks whether verbose logging is on and logs nothing.
        Log.isLoggable("ImageVideoDecoder", Log.VERBOSE);
      }
    }
    if (result == null) {
      ParcelFileDescriptor fileDescriptor = source.fileDescriptor;
      if (fileDescriptor != null) {
        // Unlike the stream path, an IOException from this decoder reaches the caller. When both
        // inputs are null, the result is null.
        result = fileDecoder.decode(fileDescriptor, width, height);
      }
    }
    return result;
  }

  // @see FileResourceDecoder#decode(Object, int, int)
  @Override
  public Resource decode(Object source, int width, int height) throws IOException {
    // Any source that is not a ReportKeys fails this cast with ClassCastException.
    return decodeSource((ReportKeys) source, width, height);
  }

  @Override
  public String getId() {
    return "ImageVideoBitmapDecoder.com.youku.ixvovo.sdk.openadsdk.image.glide.load.resource.bitmap";
  }
}
