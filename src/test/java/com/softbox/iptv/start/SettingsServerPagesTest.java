package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The grid's settings server is the first commit's AppHttpServer: a page no route takes answers its 404 page; the favicon is the app logo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsServerPagesTest {
    @Test
    public void aPageNoRouteTakesAnswersNotFoundAndTheFaviconIsTheLogo() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        ActivityController<ConnectionGridActivity> gridScreen = Robolectric.buildActivity(ConnectionGridActivity.class,
                new Intent(app, ConnectionGridActivity.class)).setup();
        ConnectionGridActivity grid = gridScreen.get();
        waitFor(() -> grid.binding.textView.getText().length() > 0);
        HttpURLConnection page = (HttpURLConnection) new URL(grid.remoteConfigServer.currentConfig().getUrl() + "/settings").openConnection();
        assertEquals(404, page.getResponseCode());
        HttpURLConnection icon = (HttpURLConnection) new URL(grid.remoteConfigServer.currentConfig().getUrl() + "/favicon.ico").openConnection();
        assertEquals(200, icon.getResponseCode());
        assertEquals("image/jpeg", icon.getContentType());
        gridScreen.pause().stop().destroy();
    }
}
