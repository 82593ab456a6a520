package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Link;

/**
 * The MAC portal: a signed-in box asks for a channel's stream link and the app's Link reads the
 * portal's answer ({"js": {...}}).
 */
@RunWith(RobolectricTestRunner.class)
public class PortalLinkTest {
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

    private static JsonNode call(String mac, String token, String... query) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(server.baseUrl + "/stalker_portal/server/load.php").newBuilder();
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(url.build())
                .header("Cookie", "mac=" + mac.replace(":", "%3A") + "; stb_lang=en; timezone=UTC");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return mapper.readTree(response.body().string());
        }
    }

    private static String handshake(String mac) throws Exception {
        return call(mac, null, "type", "stb", "action", "handshake").get("js").get("token").asText();
    }

    @Test
    public void channelLinkOfRegisteredBoxIsRead() throws Exception {
        String mac = "00:1A:79:12:34:56";
        String token = handshake(mac);
        JsonNode answer = call(mac, token, "type", "itv", "action", "create_link", "cmd", "ffmpeg http://localhost/ch/201");
        Link link = mapper.treeToValue(answer.get("js"), Link.class);
        assertEquals("201", link.id);
        assertTrue(link.cmd, link.cmd.endsWith("/live/demo/demo123/201.ts"));
        assertEquals(201, link.linkId);
        assertEquals("", link.error);
        // from_cache absent: false, not null
        assertFalse(link.fromCache);
    }

    @Test
    public void unknownChannelGivesNothingToPlay() throws Exception {
        String mac = "00:1A:79:12:34:56";
        JsonNode answer = call(mac, handshake(mac), "type", "itv", "action", "create_link", "cmd", "ffmpeg http://localhost/ch/999");
        Link link = mapper.treeToValue(answer.get("js"), Link.class);
        assertEquals("nothing_to_play", link.error);
        assertNull(link.id);
    }

    @Test
    public void subtitlesAsTextOrListAreRead() throws Exception {
        Link one = mapper.readValue("{\"id\":\"1\",\"cmd\":\"c\",\"subtitles\":\"http://s/1.srt\",\"from_cache\":\"1\"}", Link.class);
        assertEquals(Collections.singletonList("http://s/1.srt"), one.subtitles);
        assertTrue(one.fromCache);
        Link many = mapper.readValue("{\"id\":\"1\",\"cmd\":\"c\",\"subtitles\":[\"a.srt\",null,\"b.srt\"]}", Link.class);
        assertEquals(Arrays.asList("a.srt", "b.srt"), many.subtitles);
        Link none = mapper.readValue("{\"id\":\"1\",\"cmd\":\"c\",\"subtitles\":\"\"}", Link.class);
        assertEquals(Collections.emptyList(), none.subtitles);
    }
}
