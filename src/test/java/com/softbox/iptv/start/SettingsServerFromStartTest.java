package com.softbox.iptv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.LongIdParcel;

/**
 * From the start (the manifest's Application and its graph): the connection grid opens, and the QR screen runs
 * the settings web server on the device's address, which answers its address until the screen lets it go.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsServerFromStartTest {
    @Test
    public void theQrScreensServerAnswersItsAddressWhileTheScreenShows() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        ConnectionGridActivity grid = Robolectric.buildActivity(ConnectionGridActivity.class,
                new Intent(app, ConnectionGridActivity.class)).setup().get();
        assertNull("no server runs before a screen starts it", grid.remoteConfigServer.currentConfig());

        ActivityController<ScanQrCodeActivity> qr = Robolectric.buildActivity(ScanQrCodeActivity.class,
                new Intent(app, ScanQrCodeActivity.class).putExtra(ScanQrCodeActivity.ARGS, new LongIdParcel(7))).setup();
        assertSame(grid.remoteConfigServer, qr.get().remoteConfigServer);
        for (int i = 0; i < 200 && grid.remoteConfigServer.currentConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String address = grid.remoteConfigServer.currentConfig().getUrl();
        assertNotNull(address);
        try (InputStream in = new URL(address + "/?id=7").openStream()) {
            assertEquals(address, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        qr.pause().stop();
        assertNull("the last owner stops it", grid.remoteConfigServer.currentConfig());
    }
}
