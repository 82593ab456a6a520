package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LongIdParcel;
import unnamed.QrCodeStatus;
import unnamed.RemoteConfigResult;
import unnamed.RemoteConfigServer;

/** The QR screen shows the settings web server's address, with the connection's id, as a QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrCodeTest {
    @Test
    public void showsTheServerAddressAsQrCode() throws Exception {
        ConnectionsTestApp app = ApplicationProvider.getApplicationContext();
        app.remoteConfigServer = new RemoteConfigServer() {
            @Override
            public RemoteConfigResult currentConfig() {
                return new RemoteConfigResult("http://localhost:8080");
            }

            @Override
            public String start(android.content.Context owner) {
                return "http://localhost:8080";
            }

            @Override
            public void removeObserver(Object observer) {
            }
        };
        Intent intent = new Intent(app, ScanQrCodeActivity.class).putExtra(ScanQrCodeActivity.ARGS, new LongIdParcel(7));
        ScanQrCodeActivity screen = Robolectric.buildActivity(ScanQrCodeActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.binding.qrCodeImage.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(QrCodeStatus.SUCCESS, screen.qrCodeModel.getStatus());
        Bitmap bitmap = ((BitmapDrawable) screen.binding.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("http://localhost:8080/?id=7", text);
    }
}
