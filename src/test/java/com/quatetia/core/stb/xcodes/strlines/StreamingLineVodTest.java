package com.quatetia.core.stb.xcodes.strlines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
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
import unnamed.TvSeriesInfo;
import unnamed.VodStream;

/** The streaming line's VOD and series requests, answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingLineVodTest {
    private HttpServer server;
    private final List<String> queries = new ArrayList<>();
    private String answer;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(JacksonConverterFactory.create(JsonMapper.builder()
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void moviesOfOneCategoryAreAskedByItsId() {
        answer = "[{\"num\":1,\"name\":\"Heat\",\"stream_id\":501,\"stream_icon\":\"http://img/heat.jpg\","
                + "\"added\":\"1700000000\",\"category_id\":\"3\",\"container_extension\":\"mkv\",\"rating\":\"7.9\"}]";
        StreamingLinesVodApiService service = retrofit.create(StreamingLinesVodApiService.class);

        List<VodStream> movies = service.getVodStreams("3",
                new RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_MOVIES, false)).blockingFirst();

        assertEquals("action=get_vod_streams&category_id=3", queries.get(0));
        assertEquals(1, movies.size());
        assertEquals(501L, movies.get(0).getStreamId());
        assertEquals(List.of("3"), movies.get(0).getCategoryIds());
        assertEquals(Instant.ofEpochSecond(1700000000L), movies.get(0).getAddedAt());
    }

    @Test
    public void seriesInfoGathersTheEpisodesOfEverySeason() {
        answer = "{\"seasons\":[{\"season_number\":1,\"name\":\"Season 1\",\"episode_count\":2},"
                + "{\"season_number\":2,\"name\":\"Season 2\",\"episode_count\":1}],"
                + "\"info\":[{\"name\":\"Dark\",\"cover\":\"http://img/dark.jpg\"}],"
                + "\"episodes\":{\"1\":[" + episode("11", 1, 1) + "," + episode("12", 2, 1) + "],"
                + "\"2\":[" + episode("21", 1, 2) + "]}}";
        StreamingLinesTvSeriesApiService service = retrofit.create(StreamingLinesTvSeriesApiService.class);

        TvSeriesInfo info = service.getSeriesInfo("77",
                new RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)).blockingFirst();

        assertEquals("action=get_series_info&series_id=77", queries.get(0));
        assertEquals(2, info.seasons.size());
        assertEquals(2, info.seasons.get(1).number);
        assertEquals(3, info.episodes.size());
        Episode2 last = info.episodes.get(2);
        assertEquals("21", last.id);
        assertEquals(2, last.season);
        // The null entry of the info list is skipped.
        assertEquals(1, last.info.size());
        assertEquals(Instant.ofEpochSecond(1600000000L), last.added);
    }

    @Test
    public void seriesWithEpisodesOnlyHasNoSeasons() {
        answer = "{\"seasons\":null,\"info\":[],\"episodes\":[" + episode("11", 1, 1) + "]}";
        StreamingLinesTvSeriesApiService service = retrofit.create(StreamingLinesTvSeriesApiService.class);

        TvSeriesInfo info = service.getSeriesInfo("78",
                new RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)).blockingFirst();

        assertTrue(info.seasons.isEmpty());
        assertEquals(1, info.episodes.size());
    }

    private static String episode(String id, int number, int season) {
        return "{\"id\":\"" + id + "\",\"episode_num\":" + number + ",\"title\":\"E" + number + "\","
                + "\"container_extension\":\"mp4\",\"info\":[{\"plot\":\"p\",\"duration_secs\":3000},null],"
                + "\"added\":\"1600000000\",\"season\":" + season + ",\"direct_source\":\"\"}";
    }
}
