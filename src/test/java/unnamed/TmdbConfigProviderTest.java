package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's TMDB client (TmdbConfigProvider) against the TMDB stand-in (stubs/server/tmdb). */
@RunWith(RobolectricTestRunner.class)
public class TmdbConfigProviderTest {
    private static Process server;
    private static String port;

    @BeforeClass
    public static void startStandIn() throws Exception {
        File dir = new File("stubs/server/tmdb");
        if (!dir.isDirectory()) dir = new File("../stubs/server/tmdb");
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, new File(dir, "TmdbServer.java").getPath(), "0", dir.getPath())
                .redirectErrorStream(true).start();
        port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().trim();
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("tmdb_api_url");
        server.destroy();
    }

    private static TmdbConfigProvider provider() {
        System.setProperty("tmdb_api_url", "http://127.0.0.1:" + port + "/3/");
        return new TmdbConfigProvider(null, new LocaleHolder());
    }

    @Test
    public void imageUrlsWaitForTheLoadedConfiguration() {
        TmdbConfigProvider tmdb = provider();
        assertNull(tmdb.resolveImageUrl("w500", "/poster.jpg"));

        assertSame(tmdb, tmdb.preloadAsync().blockingGet());

        assertEquals(tmdb.configuration.images.baseUrl + "w500/poster.jpg", tmdb.resolveImageUrl("w500", "/poster.jpg"));
        assertEquals("https://example.org/a.jpg", tmdb.resolveImageUrl("w500", "https://example.org/a.jpg"));
        assertNull(tmdb.resolveImageUrl("w500", null));
    }

    @Test
    public void searchesGiveTheFirstMatchOfTheYear() {
        TmdbConfigProvider tmdb = provider();

        PagedItem of1999 = tmdb.movies.search(new MovieSearchRequest("matrix", null, 1999, false, 116)).blockingGet();
        PagedItem of2003 = tmdb.movies.search(new MovieSearchRequest("matrix", null, 2003, false, 116)).blockingGet();
        PagedItem darkOf2017 = (PagedItem) tmdb.tvShows.search(new SeriesRequest("dark", null, 2017, false, 24)).blockingGet();
        Object darkOf2000 = tmdb.tvShows.search(new SeriesRequest("dark", null, 2000, false, 24)).blockingGet();

        assertEquals("The Matrix", of1999.title);
        assertEquals("The Matrix Reloaded", of2003.title);
        assertEquals(70523L, darkOf2017.id);
        assertNull(darkOf2000);
    }

    @Test
    public void seasonEpisodesTakeTheirStillsFromTheConfiguredImageHost() {
        TmdbConfigProvider tmdb = provider();
        tmdb.preloadAsync().blockingGet();

        SeasonDetails season = tmdb.tvShows.api.season(70523L, 1, "en-US", null).blockingGet();
        ExternalEpisode first = ((EpisodeDto) season.episodes.get(0)).toEpisode(tmdb);

        assertEquals(1, season.seasonNumber);
        assertEquals("Secrets", first.getName());
        assertEquals(tmdb.configuration.images.baseUrl + "original/dark_101.jpg", first.getPictureUrl());
        retrofit2.HttpException missing = null;
        try {
            tmdb.tvShows.api.season(70523L, 99, "en-US", null).blockingGet();
        } catch (retrofit2.HttpException e) {
            missing = e;
        }
        assertEquals(404, missing.code());
    }

    @Test
    public void tmdbAnswersAreKeptTenDays() throws Exception {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(new CacheControlInterceptor(0)).build();
        try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + port + "/3/configuration").build()).execute()) {
            assertEquals(java.util.Collections.singletonList("max-age=864000"), response.headers("Cache-Control"));
        }
    }

    @Test
    public void theRequestLanguageFollowsTheLocales() {
        LocaleHolder holder = new LocaleHolder();
        android.os.LocaleList before = android.os.LocaleList.getDefault();
        try {
            AppLocales.applyLocales(android.os.LocaleList.forLanguageTags("de-DE"));
            AppLocales.onSystemLocalesChanged(android.os.LocaleList.forLanguageTags("de-DE"));
            assertEquals("de-DE", holder.getLanguageTag());
        } finally {
            AppLocales.applyLocales(before);
            AppLocales.listeners.clear();
        }
    }
}
