package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.quatetia.core.stb.xcodes.strlines.epg.StreamingLinesEpgService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiOperation;
import unnamed.ContentType;
import unnamed.EpgHttpClient;
import unnamed.EpgResponse2;
import unnamed.RequestHeader;
import unnamed.Program;
import unnamed.XmlEpgProvider;

/** A streaming line's guide from the IPTV stand-in: the XML EPG (xmltv.php) and player_api's EPG listings. */
@RunWith(RobolectricTestRunner.class)
// The provider needs a context only; the app's own Application is started by the start tests.
@Config(application = android.app.Application.class)
public class EpgStandInTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static Object load(XmlEpgProvider provider) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.load(cont));
    }

    @Test
    public void loadsTheGuideOfEachChannelForTheWindow() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            Uri feed = Uri.parse(standIn.baseUrl + "/xmltv.php?username=demo&password=demo123&from=20261216000000&to=20261217000000");
            XmlEpgProvider provider = new XmlEpgProvider(context, new EpgHttpClient(new OkHttpClient()), feed);

            assertEquals(Boolean.TRUE, load(provider));

            List<Program> news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.loadSerialized("ch101", cont));
            assertFalse(news.isEmpty());
            // The day is covered without gaps: each programme starts where the one before ended.
            assertEquals(1797379200000L, news.get(0).getStartTimeUtcMillis());
            for (int i = 1; i < news.size(); i++) {
                assertEquals(news.get(i - 1).getEndTimeUtcMillis(), news.get(i).getStartTimeUtcMillis());
            }
            assertEquals(1797465600000L, news.get(news.size() - 1).getEndTimeUtcMillis());
            assertEquals("ch201", provider.getEpgCache().getNameIndex().getIdsByNameHash().get("Sport One".hashCode()));
        }
    }

    @Test
    public void wrongPasswordLoadsNothing() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            Uri feed = Uri.parse(standIn.baseUrl + "/xmltv.php?username=demo&password=wrong");
            XmlEpgProvider provider = new XmlEpgProvider(context, new EpgHttpClient(new OkHttpClient()), feed);
            try {
                load(provider);
                fail("a refused feed must not load");
            } catch (Exception expected) {
                assertTrue(expected instanceof IOException);
            }
            assertFalse(provider.isLoaded());
        }
    }

    /** The line's client adds its user and password to every request, as the app's client does. */
    private static StreamingLinesEpgService service(IptvStandIn standIn) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .addQueryParameter("username", "demo").addQueryParameter("password", "demo123").build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        return new Retrofit.Builder().baseUrl(standIn.baseUrl + "/").client(client)
                .addConverterFactory(JacksonConverterFactory.create(JsonMapper.builder()
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(StreamingLinesEpgService.class);
    }

    @Test
    public void streamListingsCoverTheWindowAndTheShortListStartsNow() throws Exception {
        try (IptvStandIn standIn = new IptvStandIn()) {
            StreamingLinesEpgService epg = service(standIn);
            RequestHeader tag = new RequestHeader(ContentType.EPG, ApiOperation.NONE, false);

            List<EpgResponse2.Listing> all = epg.getAllEpg("101", tag).blockingGet().getEpgListings();
            assertFalse(all.isEmpty());
            for (EpgResponse2.Listing listing : all) assertTrue(listing.getStart().isBefore(listing.getEnd()));
            // Titles come Base64-encoded, as the provider decodes them.
            assertEquals("World Report", new String(java.util.Base64.getDecoder().decode(all.get(0).getTitle()), "UTF-8"));

            // The short list holds the programme on air first, then the next one.
            Object shortList = epg.getShortEpg("201", 2, tag).blockingGet();
            List<?> listings = (List<?>) ((java.util.Map<?, ?>) shortList).get("epg_listings");
            assertEquals(2, listings.size());
            assertEquals(1, ((java.util.Map<?, ?>) listings.get(0)).get("now_playing"));
        }
    }
}
