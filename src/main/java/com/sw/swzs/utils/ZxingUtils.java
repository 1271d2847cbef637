/*
 * Renders text as a QR code bitmap of the requested pixel size, black modules on white, using
 * ZXing's QRCodeWriter. It passes a character set hint and a margin taken from a dimension
 * resource. It returns null for empty content or when encoding fails.
 */
package com.sw.swzs.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sw.common.R;
import com.sw.swzs.App;
import com.sw.swzs.StringFog;

import java.util.HashMap;
import java.util.Map;

public class ZxingUtils {
    //--create位图
    public static Bitmap generateQrCode(String content, int width, int height) {
        if (TextUtils.isEmpty(content)){
        return null;
        }
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix;
        Map<EncodeHintType,Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET,StringFog.decode("", ""));
        // MARGIN sets the quiet zone in modules; here it is the dp_0 dimension converted to whole
        // pixels.
        hints.put(EncodeHintType.MARGIN, App.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_0));
        try {
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            bitMatrix = null;
        }
        if (bitMatrix == null) {
            return null;
        }
        int w = width;
        int h = height;
        // Row-major ARGB array: pixel (col, row) sits at row * w + col. For example, with w = 200,
        // point (5, 2) is index 405.
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                if (bitMatrix.get(col, row)) {
                    pixels[row * w + col] = 0xff000000;
                } else {
                    pixels[row * w + col] = 0xffffffff;
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

}
