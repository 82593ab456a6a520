package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EpgHttpClient;
import unnamed.Program;
import unnamed.XmlEpgProvider;

/** The XML EPG of a streaming line, loaded over HTTP from the IPTV stand-in's xmltv.php. */
@RunWith(RobolectricTestRunner.class)
// The provider needs a context only; the app's own Application is started by the start tests.
@Config(application = android.app.Application.class)
public class XmlEpgStandInTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static Object load(XmlEpgProvider provider) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.load(cont));
    }

    @Test
    public void loadsTheGuideOfEachChannelForTheWindow() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            Uri feed = Uri.parse(standIn.baseUrl + "/xmltv.php?username=demo&password=demo123&from=20261216000000&to=20261217000000");
            XmlEpgProvider provider = new XmlEpgProvider(context, new EpgHttpClient(new OkHttpClient()), feed);

            assertEquals(Boolean.TRUE, load(provider));

            List<Program> news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.loadSerialized("ch101", cont));
            assertFalse(news.isEmpty());
            // The day is covered without gaps: each programme starts where the one before ended.
            assertEquals(1797379200000L, news.get(0).getStartTimeUtcMillis());
            for (int i = 1; i < news.size(); i++) {
                assertEquals(news.get(i - 1).getEndTimeUtcMillis(), news.get(i).getStartTimeUtcMillis());
            }
            assertEquals(1797465600000L, news.get(news.size() - 1).getEndTimeUtcMillis());
            assertEquals("ch201", provider.getEpgCache().getNameIndex().getIdsByNameHash().get("Sport One".hashCode()));
        }
    }

    @Test
    public void wrongPasswordLoadsNothing() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            Uri feed = Uri.parse(standIn.baseUrl + "/xmltv.php?username=demo&password=wrong");
            XmlEpgProvider provider = new XmlEpgProvider(context, new EpgHttpClient(new OkHttpClient()), feed);
            try {
                load(provider);
                fail("a refused feed must not load");
            } catch (Exception expected) {
                assertTrue(expected instanceof IOException);
            }
            assertFalse(provider.isLoaded());
        }
    }
}
