package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The QR code picture: each pixel is black where the encoder sets a module, else white.
 */
@RunWith(RobolectricTestRunner.class)
public class ZxingUtilsTest {

    @Test
    public void aCodeWiderThanHighShowsEachModuleInPlace() throws Exception {
        Bitmap bitmap = ZxingUtils.generateQrCode("0123456789", 120, 80);
        BitMatrix matrix = new QRCodeWriter().encode("0123456789", BarcodeFormat.QR_CODE, 120, 80, Map.of(EncodeHintType.MARGIN, 0));
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                assertEquals(matrix.get(x, y) ? Color.BLACK : Color.WHITE, bitmap.getPixel(x, y));
            }
        }
    }
}
