package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.softbox.iptv.connections.IptvStandIn;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.ChannelMetadata;
import unnamed.EpgListResult;
import unnamed.EpgProgram;
import unnamed.EpgQuery;
import unnamed.StreamingLinesApiEpgLoader;
import unnamed.StreamingLinesEpgProvider;

/** A streaming line's guide from the IPTV stand-in, as the line's EPG API gives it to the EPG store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamingLinesEpgTest {

    @Test
    public void listingsBecomeProgrammesWithTheirTimeshiftUrl() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            EpgListResult result = load(standIn, "demo123");

            assertFalse(result.getPrograms().isEmpty());
            EpgProgram first = result.getPrograms().get(0);
            assertEquals("World Report", first.getName());
            for (int i = 1; i < result.getPrograms().size(); i++) {
                assertFalse(result.getPrograms().get(i).getStart().isBefore(result.getPrograms().get(i - 1).getStart()));
            }
            long minutes = Duration.between(first.getStart(), first.getEnd()).toMinutes();
            assertTrue(first.getExtra(), first.getExtra().startsWith(standIn.baseUrl
                    + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="));
            assertTrue(first.getExtra(), first.getExtra().endsWith("&duration=" + minutes));
        }
    }

    @Test
    public void aPasswordWithQuerySignsKeepsItsValueInTheTimeshiftUrl() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            EpgListResult result = load(standIn, "a&b=c");

            Uri timeshift = Uri.parse(result.getPrograms().get(0).getExtra());
            assertEquals("a&b=c", timeshift.getQueryParameter("password"));
            assertEquals("101", timeshift.getQueryParameter("stream"));
        }
    }

    /** Channel 101's guide for the next two hours; its timeshift links carry user demo and the given password. */
    private static EpgListResult load(IptvStandIn standIn, String password) throws Exception {
        // The line's client adds its user and password to every request, as the app's client does.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .addQueryParameter("username", "demo").addQueryParameter("password", "demo123").build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(standIn.baseUrl + "/").client(client)
                .addConverterFactory(JacksonConverterFactory.create(JsonMapper.builder()
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        StreamingLinesEpgProvider provider = new StreamingLinesEpgProvider(retrofit, Uri.parse(standIn.baseUrl),
                "demo", password, ZoneOffset.UTC);
        Instant now = Instant.now();
        EpgQuery query = new EpgQuery(5, new ChannelMetadata(101), "World News 24", null, now, now.plus(Duration.ofHours(2)), 10);

        return (EpgListResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new StreamingLinesApiEpgLoader(provider).load(query, c));
    }
}
