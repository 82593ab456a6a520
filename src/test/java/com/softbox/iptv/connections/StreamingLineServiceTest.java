package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesService;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.AuthResponse;
import unnamed.CategoryInfo2;
import unnamed.LiveTvStreamResponse;

/**
 * Adding a streaming line: the app's StreamingLinesService signs in with the user and password
 * (sent as query parameters, as the app's credentials interceptor does) and lists categories and
 * channels from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingLineServiceTest {
    private static IptvStandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    private static StreamingLinesService service(String user, String password) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .addQueryParameter("username", user).addQueryParameter("password", password).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new Retrofit.Builder().baseUrl(server.baseUrl + "/").client(client)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(StreamingLinesService.class);
    }

    @Test
    public void signInThenCategoriesAndChannels() {
        StreamingLinesService service = service("alice", "secret");
        AuthResponse auth = service.auth().blockingFirst();
        assertTrue(auth.credentials.authenticated);
        assertEquals("alice", auth.credentials.username);
        assertEquals(1, auth.credentials.limitA);
        assertEquals(LocalDate.of(2029, 6, 30).atStartOfDay().toInstant(ZoneOffset.UTC), auth.credentials.epgTime);
        assertFalse(auth.credentials.flag);
        assertEquals("127.0.0.1", auth.settings.host);
        assertEquals("http", auth.settings.scheme);
        assertEquals(HttpUrl.get(server.baseUrl).port(), auth.settings.httpPort);
        assertEquals("UTC", auth.settings.timeZone.getID());

        List<CategoryInfo2> categories = service.getLiveTvCategories().blockingFirst();
        assertEquals("Sports", categories.get(1).categoryName);
        List<LiveTvStreamResponse> sports = service.getTvChannels(categories.get(1).categoryId).blockingFirst();
        assertEquals(4, sports.size());
        assertEquals(13, service.getAllTvChannels().blockingFirst().size());
    }

    @Test
    public void wrongPasswordIsNotAuthenticated() {
        AuthResponse auth = service("alice", "guess").auth().blockingFirst();
        assertFalse(auth.credentials.authenticated);
        assertNull(auth.settings);
    }

    @Test
    public void listingWithWrongPasswordFails() {
        Flowable<List<LiveTvStreamResponse>> all = service("alice", "guess").getAllTvChannels();
        assertTrue(all.materialize().blockingFirst().isOnError());
    }
}
