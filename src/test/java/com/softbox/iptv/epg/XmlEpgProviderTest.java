package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LoaderSource;
import unnamed.PortalEpgProgram;
import unnamed.Program;
import unnamed.XmlEpgProvider;

/** The XML EPG provider: a feed loaded, written per channel and read back; broken and empty feeds. */
@RunWith(RobolectricTestRunner.class)
// The provider needs a context only; the app's own Application is started by the start tests.
@Config(application = android.app.Application.class)
public class XmlEpgProviderTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final Map<String, String> feeds = new HashMap<>();
    private final LoaderSource source = url -> {
        String xml = feeds.get(url);
        if (xml == null) throw new IOException("404 " + url);
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    };

    private static final String GUIDE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
            + "<channel id=\"ch101\"><display-name>World News 24</display-name></channel>\n"
            + "<channel id=\"ch102\"><display-name>City News</display-name></channel>\n"
            + "<programme start=\"20261216100000 +0000\" stop=\"20261216110000 +0000\" channel=\"ch101\">"
            + "<title>Morning Report</title><desc>Headlines</desc></programme>\n"
            + "<programme start=\"20261216090000 +0100\" stop=\"20261216093000 +0100\" channel=\"ch101\">"
            + "<title>Early</title></programme>\n"
            + "<programme start=\"20261216120000 +0000\" stop=\"20261216113000 +0000\" channel=\"ch102\">"
            + "<title>Ends before it starts</title></programme>\n"
            + "</tv>";

    private XmlEpgProvider provider(String url, String xml) {
        feeds.put(url, xml);
        return new XmlEpgProvider(context, source, Uri.parse(url));
    }

    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Program> programmes(XmlEpgProvider provider, String channelId) {
        return run((scope, cont) -> provider.loadSerialized(channelId, cont));
    }

    private static PortalEpgProgram programme(String start, String end, String title, String description) {
        Instant from = Instant.parse(start);
        return new PortalEpgProgram(String.valueOf(from.toEpochMilli()), title, description, from, Instant.parse(end));
    }

    @Test
    public void loadsFeedIntoProgrammesPerChannel() {
        XmlEpgProvider provider = provider("http://127.0.0.1/xmltv.php?a", GUIDE);
        assertFalse(provider.isLoaded());

        assertTrue(run((scope, cont) -> provider.load(cont)));

        assertTrue(provider.isLoaded());
        // Written to the channel's cache file and read back in start order, mapped with the start
        // as id; times with an offset end up in UTC.
        List<PortalEpgProgram> mapped = new ArrayList<>();
        for (Program p : programmes(provider, "ch101")) mapped.add(provider.mapProgram(p));
        assertEquals(Arrays.asList(
                programme("2026-12-16T08:00:00Z", "2026-12-16T08:30:00Z", "Early", ""),
                programme("2026-12-16T10:00:00Z", "2026-12-16T11:00:00Z", "Morning Report", "Headlines")),
                mapped);
        // A programme that ends before it starts is not kept; the channel is still found by name.
        assertEquals(Collections.emptyList(), programmes(provider, "ch102"));
        assertEquals("ch102", provider.getEpgCache().getNameIndex().getIdsByNameHash().get("City News".hashCode()));
    }

    @Test
    public void brokenFeedFailsAndKeepsTheGuideLoadedBefore() {
        String url = "http://127.0.0.1/xmltv.php?b";
        XmlEpgProvider provider = provider(url, GUIDE);
        run((scope, cont) -> provider.load(cont));

        feeds.put(url, "<tv><programme start=\"20261216100000 +0000\" channel=\"ch101\"><title>cut off");
        try {
            run((scope, cont) -> provider.load(cont));
            fail("a broken XMLTV document must not load");
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
        }

        assertTrue(provider.isLoaded());
        assertEquals(2, programmes(provider, "ch101").size());
    }

    @Test
    public void emptyGuideLoadsNothingAndReleaseUnloads() {
        XmlEpgProvider provider = provider("http://127.0.0.1/xmltv.php?c", "<tv></tv>");
        run((scope, cont) -> provider.load(cont));
        assertTrue(provider.isLoaded());
        assertEquals(Collections.emptyList(), programmes(provider, "ch101"));

        provider.release();
        assertFalse(provider.isLoaded());
    }

    @Test
    public void brokenCacheFileReadsAsEmpty() throws IOException {
        XmlEpgProvider provider = provider("http://127.0.0.1/xmltv.php?d", GUIDE);
        run((scope, cont) -> provider.load(cont));
        File file = run((scope, cont) -> {
            try {
                return provider.resolveCacheFile("ch101", false, cont);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not gzip".getBytes(StandardCharsets.UTF_8));
        }

        assertEquals(Collections.emptyList(), programmes(provider, "ch101"));
    }
}
