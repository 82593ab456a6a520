package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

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
 * From the start (the manifest's Application and its graph): the connection grid runs the settings web server on the
 * device's address while it is shown (its header shows the address); the QR screen shares it, and it stops when the
 * last screen lets it go.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsServerFromStartTest {
    @Test
    public void theGridRunsTheServerAndShowsItsAddressUntilTheLastScreenLetsItGo() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        ActivityController<ConnectionGridActivity> gridScreen = Robolectric.buildActivity(ConnectionGridActivity.class,
                new Intent(app, ConnectionGridActivity.class)).setup();
        ConnectionGridActivity grid = gridScreen.get();
        waitFor(() -> grid.binding.textView.getText().length() > 0);
        String address = grid.remoteConfigServer.currentConfig().getUrl();
        assertEquals("the header shows the server's address", address, grid.binding.textView.getText().toString());
        try (InputStream in = new URL(address + "/?id=7").openStream()) {
            assertEquals(address, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        ActivityController<ScanQrCodeActivity> qr = Robolectric.buildActivity(ScanQrCodeActivity.class,
                new Intent(app, ScanQrCodeActivity.class).putExtra(ScanQrCodeActivity.ARGS, new LongIdParcel(7))).setup();
        assertSame(grid.remoteConfigServer, qr.get().remoteConfigServer);
        qr.pause().stop();
        assertEquals("the grid still holds it", address, grid.remoteConfigServer.currentConfig().getUrl());
        gridScreen.pause().stop().destroy();
        assertNull("the last owner stops it", grid.remoteConfigServer.currentConfig());
    }
}
