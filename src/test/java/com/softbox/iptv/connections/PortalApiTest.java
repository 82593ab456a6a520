package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.AuthService;
import com.quatetia.getbuzz.core.stb.api.impl.xtreamcodes.XtreamCodesApiService;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.ChannelsPage;
import unnamed.ContentType;
import unnamed.CreateLinkResponse;
import unnamed.GenresResponse;
import unnamed.RequestHeader;
import unnamed.StalkerChannel;
import unnamed.ApiOperation;

/**
 * Adding a portal: a box with a MAC signs in (handshake) and the app's portal API reads the
 * categories, pages of channels and a channel's stream link from the stand-in portal. The MAC
 * cookie and the bearer token are set the way the app's portal interceptors set them.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalApiTest {
    private static final String SCRIPT = "stalker_portal/server/load.php";
    private static final RequestHeader TAG = new RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false);
    private static IptvStandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    private static final class Box {
        final String mac;
        String token;
        final OkHttpClient client;
        final Retrofit retrofit;

        Box(String mac) {
            this.mac = mac;
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder()
                        .header("Cookie", "mac=" + mac.replace(":", "%3A") + "; stb_lang=en; timezone=UTC");
                if (token != null) {
                    request.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(request.build());
            }).build();
            retrofit = new Retrofit.Builder().baseUrl(server.baseUrl + "/").client(client)
                    .addConverterFactory(JacksonConverterFactory.create(
                            new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }

        XtreamCodesApiService signIn() {
            token = retrofit.create(AuthService.class).handshake(SCRIPT, "prehash").blockingGet()
                    .get("js").get("token").asText();
            return retrofit.create(XtreamCodesApiService.class);
        }
    }

    @Test
    public void categoriesPagedChannelsAndStreamLink() throws Exception {
        Box box = new Box("00:1A:79:12:34:56");
        XtreamCodesApiService api = box.signIn();

        List<GenresResponse.Genre> genres = api.getTvGenres(SCRIPT, TAG).blockingFirst().genres;
        assertEquals("*", genres.get(0).id);
        assertEquals("Sports", genres.get(2).title);
        assertTrue(genres.get(5).censored);

        ChannelsPage first = api.getTvChannels(SCRIPT, "*", 0, "number", 1, 0, TAG).blockingFirst().data;
        assertEquals(13, first.totalItems);
        assertEquals(5, first.maxPageItems);
        assertEquals(5, first.items.size());
        ChannelsPage last = api.getTvChannels(SCRIPT, "*", 0, "number", 3, 0, TAG).blockingFirst().data;
        assertEquals(3, last.items.size());
        assertEquals("Night Club", last.items.get(2).name);

        List<StalkerChannel> sports = api.getTvChannels(SCRIPT, "2", 0, "name", 1, 0, TAG).blockingFirst().data.items;
        assertEquals("Football Live", sports.get(0).name);
        StalkerChannel sportOne = sports.get(1);
        assertTrue(sportOne.hasArchive);

        CreateLinkResponse link = api.getTvCreateLink(SCRIPT, sportOne.cmd, 0, TAG).blockingGet();
        String url = link.link.cmd.replaceFirst("^ffmpeg ", "");
        try (Response stream = box.client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, stream.code());
            assertEquals(0x47, stream.body().byteStream().read());
        }
        assertEquals(13, api.getAllTvChannels(SCRIPT, 0, TAG).blockingFirst().data.items.size());
    }

    @Test
    public void favouritesAndModules() {
        XtreamCodesApiService api = new Box("00:1A:79:AB:CD:EF").signIn();
        api.setFavoriteChannels(SCRIPT, "102,401").blockingFirst();
        List<StalkerChannel> favs = api.getTvChannels(SCRIPT, "*", 0, "number", 1, 1, TAG).blockingFirst().data.items;
        assertEquals(2, favs.size());
        assertEquals("City News", favs.get(0).name);
        assertTrue(favs.get(1).isFavorite);
        assertTrue(api.getModules(SCRIPT).blockingFirst().data.allModules.contains("vclub"));
    }

    @Test
    public void unregisteredMacGetsNoChannels() {
        XtreamCodesApiService api = new Box("00:1A:79:99:99:99").signIn();
        ChannelsPage page = api.getTvChannels(SCRIPT, "*", 0, "number", 1, 0, TAG).blockingFirst().data;
        assertEquals(0, page.totalItems);
        assertTrue(page.items.isEmpty());
    }
}
