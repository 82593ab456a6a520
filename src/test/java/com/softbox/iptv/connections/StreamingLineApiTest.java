package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryInfo2;
import unnamed.LiveTvStreamResponse;
import unnamed.StreamType2;
import unnamed.TvPlayLogResponse;

/**
 * The streaming line (Xtream-Codes-style player_api.php): the app's response classes read what
 * the stand-in server answers for a user and password.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingLineApiTest {
    private static IptvStandIn server;
    private static final OkHttpClient http = new OkHttpClient();
    private static final ObjectMapper mapper = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    private static String get(String pathAndQuery) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(server.baseUrl + pathAndQuery).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void liveStreamsOfOneCategoryAreRead() throws Exception {
        String json = get("/player_api.php?username=demo&password=demo123&action=get_live_streams&category_id=1");
        List<LiveTvStreamResponse> streams = Arrays.asList(mapper.readValue(json, LiveTvStreamResponse[].class));
        assertEquals(3, streams.size());
        LiveTvStreamResponse first = streams.get(0);
        assertEquals(101, first.streamId);
        assertEquals("World News 24", first.name);
        assertEquals(StreamType2.LIVE, first.streamType);
        assertEquals("1", first.categoryId);
        // tv_archive comes as the number 1, is_adult as the text "0"
        assertTrue(first.tvArchive);
        assertFalse(first.isAdult);
        // added comes as Unix seconds in text
        assertEquals(LocalDateTime.ofInstant(Instant.ofEpochSecond(1600000000L), ZoneId.systemDefault()), first.added);
        for (LiveTvStreamResponse stream : streams) {
            assertEquals("1", stream.categoryId);
        }
    }

    @Test
    public void adultFlagSentAsTextOneIsTrue() throws Exception {
        String json = get("/player_api.php?username=demo&password=demo123&action=get_live_streams&category_id=5");
        LiveTvStreamResponse[] streams = mapper.readValue(json, LiveTvStreamResponse[].class);
        assertEquals(1, streams.length);
        assertTrue(streams[0].isAdult);
        assertFalse(streams[0].tvArchive);
    }

    @Test
    public void streamIdUnderStreamidAliasAndDateInPatternAreRead() throws Exception {
        LiveTvStreamResponse stream = mapper.readValue(
                "{\"num\":3,\"name\":\"X\",\"stream_type\":\"radio_streams\",\"streamid\":\"77\","
                        + "\"added\":\"2021-03-04 05:06:07\",\"tv_archive\":\"0\",\"is_adult\":true}",
                LiveTvStreamResponse.class);
        assertEquals(77, stream.streamId);
        assertEquals(StreamType2.RADIO_STREAMS, stream.streamType);
        assertEquals(LocalDateTime.of(2021, 3, 4, 5, 6, 7), stream.added);
        assertFalse(stream.tvArchive);
        assertTrue(stream.isAdult);
    }

    @Test
    public void unknownStreamTypeAndBlankDateReadAsNull() throws Exception {
        LiveTvStreamResponse stream = mapper.readValue(
                "{\"num\":1,\"name\":\"Y\",\"stream_type\":\"hologram\",\"stream_id\":5,\"added\":\"\"}",
                LiveTvStreamResponse.class);
        assertNull(stream.streamType);
        assertNull(stream.added);
        assertEquals(5, stream.streamId);
    }

    @Test
    public void liveCategoriesAreRead() throws Exception {
        String json = get("/player_api.php?username=demo&password=demo123&action=get_live_categories");
        CategoryInfo2[] categories = mapper.readValue(json, CategoryInfo2[].class);
        assertEquals(5, categories.length);
        assertEquals("1", categories[0].categoryId);
        assertEquals("News", categories[0].categoryName);
    }

    @Test
    public void categoryWithoutNameGetsEmptyNameAndWithoutIdIsRefused() throws Exception {
        CategoryInfo2 category = mapper.readValue("{\"category_id\":\"9\",\"category_name\":null}", CategoryInfo2.class);
        assertEquals("", category.categoryName);
        try {
            mapper.readValue("{\"category_name\":\"No id\"}", CategoryInfo2.class);
            fail("a category without category_id was accepted");
        } catch (JsonMappingException expected) {
            // category_id is required
        }
    }

    @Test
    public void wrongPasswordGetsNoStreams() throws Exception {
        try (Response response = http.newCall(new Request.Builder()
                .url(server.baseUrl + "/player_api.php?username=demo&password=wrong&action=get_live_streams").build()).execute()) {
            assertEquals(401, response.code());
        }
    }

    @Test
    public void playLogAnswerIsRead() throws Exception {
        TvPlayLogResponse response = mapper.readValue("{\"js\":[\"ok\"],\"text\":\"logged\"}", TvPlayLogResponse.class);
        assertEquals(Arrays.asList("ok"), response.js);
        assertEquals("logged", response.text);
    }
}
