/*
 * Converts between Android Bitmaps and Base64 text: decoding strips a fixed substring and yields
 * null on failure, while encoding always writes PNG.
 */
package com.sw.swzs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.sw.swzs.StringFog;

import java.io.ByteArrayOutputStream;

public class ImageBase64 {
   /**
    * Flag 0 is Base64's default mode. BitmapFactory returns null for bytes it cannot decode, and
    * exceptions such as malformed Base64 are caught, so callers get null.
    */
   public static Bitmap base64ToBitmap(String base64) {
      Bitmap bitmap = null;
      try {
         String data = base64.replace(StringFog.HxMXg6ĀHxMXg6ႉĀ("b9uURnOS8+ds389NOZ75vWnbk0J/z7I=\n", "C7rgJ0n7noY=\n"), "");
         StringFog.HxMXg6ĀHxMXg6ႉĀ("1Rc/oXWByPQbk9d6pgu3rD/GqlHzU63n\n", "t3ZMxEO1IEk=\n");
         byte[] bytes = Base64.decode(data, 0);
         bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         StringFog.HxMXg6ĀHxMXg6ႉĀ("TFUt+zqQeVuC0cUg6iwBA6SrsSKT\n", "LjRengykkeY=\n");
         new StringBuilder().append("").append(bitmap != null);
      } catch (Exception e) {
         StringFog.HxMXg6ĀHxMXg6ႉĀ("3Cq5xXIXyj8SrlEeoYeTagru\n", "vkvKoEQjIoI=\n");
         e.getMessage();
      }

      return bitmap;
   }

   public static String bitmapToBase64(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // PNG is lossless, so quality 100 is ignored; flag 2 is Base64.NO_WRAP, which gives one line
      // with no line breaks.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      return Base64.encodeToString(stream.toByteArray(), 2);
   }
}
