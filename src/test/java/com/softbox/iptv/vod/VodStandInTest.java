package com.softbox.iptv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesTvSeriesApiService;
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesVodApiService;
import com.softbox.iptv.connections.IptvStandIn;
import java.time.Instant;
import java.time.LocalDate;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.ApiOperation;
import unnamed.ContentType;
import unnamed.Episode2;
import unnamed.RequestHeader;
import unnamed.TvSeries;
import unnamed.TvSeriesCategory;
import unnamed.TvSeriesInfo;
import unnamed.VodCategory;
import unnamed.VodStream;

/**
 * VOD of a streaming line: the app's VOD and series services read categories, movies, series, seasons and
 * episodes from the IPTV stand-in (user and password sent as query parameters, as the app's interceptor does).
 */
@RunWith(RobolectricTestRunner.class)
public class VodStandInTest {
    private static IptvStandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    private static <T> T service(Class<T> type, String user, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .addQueryParameter("username", user).addQueryParameter("password", password).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new Retrofit.Builder().baseUrl(server.baseUrl + "/").client(client)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(type);
    }

    private static RequestHeader header(ContentType type, ApiOperation operation) {
        return new RequestHeader(type, operation, false);
    }

    @Test
    public void moviesOfACategory() {
        StreamingLinesVodApiService vod = service(StreamingLinesVodApiService.class, "demo", "demo123");
        List<VodCategory> categories = vod.getVodCategories(header(ContentType.VOD, ApiOperation.VOD_GET_CATEGORIES)).blockingFirst();
        assertEquals(3, categories.size());
        VodCategory action = categories.get(0);
        assertEquals("Action", action.getName());

        List<VodStream> movies = vod.getVodStreams(action.getId(), header(ContentType.VOD, ApiOperation.VOD_GET_MOVIES)).blockingFirst();
        assertEquals(2, movies.size());
        VodStream heat = movies.get(0);
        assertEquals(501L, heat.getStreamId());
        assertEquals("Heat Wave", heat.getName());
        assertEquals(List.of("11"), heat.getCategoryIds());
        assertEquals(Instant.ofEpochSecond(1700000000L), heat.getAddedAt());
        assertEquals(LocalDate.of(1995, 12, 15), heat.getReleaseDate());
        assertEquals("mkv", heat.getContainerExtension());
        assertEquals(5, vod.getAllVodStreams(header(ContentType.VOD, ApiOperation.VOD_GET_MOVIES)).blockingFirst().size());
    }

    @Test
    public void seriesSeasonsAndEpisodes() {
        StreamingLinesTvSeriesApiService series = service(StreamingLinesTvSeriesApiService.class, "demo", "demo123");
        List<TvSeriesCategory> categories = series.getTvSeriesCategories(
                header(ContentType.TV_SERIES, ApiOperation.VOD_GET_CATEGORIES)).blockingFirst();
        assertEquals("Crime Series", categories.get(0).categoryName);
        List<TvSeries> crime = series.getTvSeries(categories.get(0).categoryId,
                header(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES)).blockingFirst();
        assertEquals(1, crime.size());
        assertEquals("City Detectives", crime.get(0).getTitle());

        TvSeriesInfo info = series.getSeriesInfo(String.valueOf(crime.get(0).getSeriesId()),
                header(ContentType.TV_SERIES, ApiOperation.VOD_GET_SEASONS)).blockingFirst();
        assertEquals(2, info.seasons.size());
        assertEquals(2, info.seasons.get(1).number);
        assertEquals(2, info.seasons.get(1).episode_count);
        assertEquals(5, info.episodes.size());
        Episode2 first = info.episodes.get(0);
        assertEquals("7011", first.id);
        assertEquals(1, first.season);
        assertEquals(1, first.episodeNum);
        Episode2 last = info.episodes.get(4);
        assertEquals(2, last.season);
        assertEquals("Cold Trail", last.title);
        assertEquals("City Detectives", info.info.get(0).title);
    }

    @Test
    public void unknownSeriesHasNoEpisodes() {
        StreamingLinesTvSeriesApiService series = service(StreamingLinesTvSeriesApiService.class, "demo", "demo123");
        TvSeriesInfo info = series.getSeriesInfo("999", header(ContentType.TV_SERIES, ApiOperation.VOD_GET_SEASONS)).blockingFirst();
        assertTrue(info.seasons.isEmpty());
        assertTrue(info.episodes.isEmpty());
    }

    @Test
    public void wrongPasswordGetsNoMovies() {
        StreamingLinesVodApiService vod = service(StreamingLinesVodApiService.class, "demo", "guess");
        assertTrue(vod.getAllVodStreams(header(ContentType.VOD, ApiOperation.VOD_GET_MOVIES)).materialize().blockingFirst().isOnError());
    }
}
