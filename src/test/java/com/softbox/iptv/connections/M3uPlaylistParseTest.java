package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChannelContentLoader;
import unnamed.LiveTvData;
import unnamed.M3uTrack;
import unnamed.PlaylistLoadException;
import unnamed.PlaylistLoaderKt;
import unnamed.PlaylistParser;

/** An M3U playlist (from its URL or a file) parsed into live categories and channels, movies and series. */
@RunWith(RobolectricTestRunner.class)
public class M3uPlaylistParseTest {
    private static IptvStandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    private static ChannelContentLoader load(InputStream playlist) throws Exception {
        ChannelContentLoader loader = new ChannelContentLoader();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PlaylistLoaderKt.loadPlaylist(loader, new PlaylistParser().parse(playlist), continuation));
        return loader;
    }

    private static ChannelContentLoader loadUrl(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return load(new ByteArrayInputStream(response.body().bytes()));
        }
    }

    @Test
    public void playlistUrlGivesCategoriesAndChannels() throws Exception {
        ChannelContentLoader loader = loadUrl(server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus");

        LiveTvData live = loader.getLiveTv();
        assertEquals(Arrays.asList("News", "Sports", "Movies", "Kids", "Adult"), new ArrayList<>(live.categories.names));
        List<M3uTrack> channels = live.channels;
        assertEquals(13, channels.size());
        M3uTrack first = channels.get(0);
        assertEquals("World News 24", first.attributes.title);
        assertEquals("ch101", first.attributes.getTvgId());
        assertEquals("News", first.attributes.getGroupTitle());
        assertEquals(server.baseUrl + "/live/demo/demo123/101.ts", first.url);
        assertEquals(5, loader.getVod().items.size());
    }

    @Test
    public void fileWithMoviesAndSeriesSplitsThemFromLiveTv() throws Exception {
        String file = "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"ch1\" group-title=\"News, World\",World News\n"
                + "#EXTVLCOPT:http-user-agent=Box\n"
                + "http://127.0.0.1:1/live/u/p/1.ts\n"
                + "#EXTINF:-1 group-title=\"Drama\",A Movie (2020)\n"
                + "http://127.0.0.1:1/movie/u/p/7.mkv\n"
                + "#EXTINF:-1 group-title=\"Crime\",Show S01 E01\n"
                + "http://127.0.0.1:1/series/u/p/8.mkv\n"
                + "#EXTINF:-1,No Group\n"
                + "http://127.0.0.1:1/live/u/p/2.ts\n";
        ChannelContentLoader loader = load(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)));

        assertEquals(Arrays.asList("News, World", "Uncategorized"), new ArrayList<>(loader.getLiveTv().categories.names));
        assertEquals(2, loader.getLiveTv().channels.size());
        assertEquals(Arrays.asList("Drama"), loader.getVod().categories);
        assertEquals("A Movie (2020)", loader.getVod().items.get(0).attributes.title);
        assertEquals(Arrays.asList("Crime"), new ArrayList<>(loader.getGroupedChannels().keySet()));
    }

    @Test
    public void wrongPasswordAnswerIsNoPlaylist() throws Exception {
        try {
            loadUrl(server.baseUrl + "/get.php?username=demo&password=wrong");
            fail("loaded a refused playlist");
        } catch (PlaylistLoadException expected) {
            assertEquals("Not an M3U playlist", expected.getMessage());
        }
    }

    @Test(expected = IllegalStateException.class)
    public void aPlaylistLoadsOnce() throws Exception {
        ChannelContentLoader loader = load(new ByteArrayInputStream("#EXTM3U\n".getBytes(StandardCharsets.UTF_8)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PlaylistLoaderKt.loadPlaylist(loader,
                new PlaylistParser().parse(new ByteArrayInputStream("#EXTM3U\n".getBytes(StandardCharsets.UTF_8))), continuation));
    }
}
