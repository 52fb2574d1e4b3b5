package com.imitation.Zxing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR code the "my QR code" screens generate decodes back to its text. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityQrCodeTest {

    @Test
    public void generatedQrCodeDecodesToItsText() throws Exception {
        String text = "http://127.0.0.1/qr?uid=42&name=二维码";
        Bitmap bitmap = CaptureActivity.createQrCode(300, 300, text);
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }
}
