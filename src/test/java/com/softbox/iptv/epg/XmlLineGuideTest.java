package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.quatetia.features.epg.services.EpgAutoUpdateWorker;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.connections.IptvStandIn;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiManager;
import unnamed.AspectRatio;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelDetails;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelMetadata;
import unnamed.ChannelRepositoryImpl;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgCallback;
import unnamed.EpgDataManager;
import unnamed.EpgError;
import unnamed.EpgLoader;
import unnamed.EpgProgram;
import unnamed.EpgRepository;
import unnamed.EpgRequest2;
import unnamed.EpgResult;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.ExtendedListener;
import unnamed.KeyMapper3;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StalkerPortalProvider;
import unnamed.StreamFormat;
import unnamed.StreamingLinesEpgProvider;
import unnamed.TrackingSessionImpl;
import unnamed.XmlEpgProvider;

/**
 * The guide of a streaming line whose EPG source setting is XMLTV: signing in schedules the guide's update, which
 * WorkManager runs for the line (EpgAutoUpdateWorker); it loads the line's xmltv.php from the IPTV stand-in, and the
 * EPG store then gives a channel's programmes from it, the one on air first. A broken feed hands the guide to the
 * line's API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class XmlLineGuideTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();

    @After
    public void close() {
        WorkManagerImpl.setDelegate(null);
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    private ChannelRepositoryImpl channels;
    private ApiManager manager;
    private EpgDataManager guide;

    /** The line on [baseUrl], signed in as ApiManager signs it in, with WorkManager making the update work as the app's factory does. */
    private void signIn(String baseUrl) throws InterruptedException {
        PortalDao portals = new PortalDao(db);
        portals.insert(new EpgSettings(3, "line", baseUrl + "/", null, false, null, null, null, null, "demo", "demo123", null,
                null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true,
                false, StreamFormat.NONE, false, true, EpgSource.XML_EPG, false, null, null, null, null, null));
        channels = new ChannelRepositoryImpl(null, db, () -> portals);
        CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        EpgRepository store = new EpgRepository(db);
        manager = new ApiManager(app, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                        new StalkerPortalProvider()),
                db, () -> proxy(ExtendedListener.class), () -> proxy(KeyMapper3.class),
                new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> channels,
                () -> new EpgAutoUpdateManagerImpl(app), portals, categories, new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> proxy(MovieRepository.class), () -> guide, () -> new PortalCategoryContext(db, portals, () -> null));
        guide = new EpgLoader(manager, () -> portals, () -> channels, () -> store);
        Configuration config = new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
            @Override public ListenableWorker createWorker(Context context, String name, WorkerParameters params) {
                return new EpgAutoUpdateWorker(context, params, manager, () -> guide);
            }
        }).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
    }

    /** The programme on air on World News 24 (the server's stream 101, guide id ch101), as the EPG store gives it. */
    private void onAir() throws InterruptedException {
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 3, 101, "1", 1, "World News 24", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null), false);
        long rowId = channels.getChannelByPortalAndChannelId(3, 101).getId();
        Instant now = Instant.now();
        Object[] answer = new Object[2];
        EpgRequest2 request = new EpgRequest2(new ChannelDetails(rowId, new ChannelMetadata(101), "World News 24", "ch101"),
                now, now.plusSeconds(7200), 10);
        // The update work clears the stored guide once the feed loaded (the store's lock): asked again until it is done.
        for (int i = 0; i < 100 && (i == 0 || answer[1] != null); i++) {
            if (i > 0) Thread.sleep(20);
            answer[1] = null;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> guide.requestEpg(request, null, new EpgCallback() {
                @Override public void onResult(EpgResult result) { answer[0] = result; }
                @Override public void onCancelled() { }
                @Override public void onError(EpgError error) { answer[1] = error; }
            }, c));
        }
        assertEquals(null, answer[1]);
        EpgResult result = (EpgResult) answer[0];
        assertFalse(result.getPrograms().isEmpty());
        EpgProgram program = result.getPrograms().get(0);
        assertTrue(program.isAiring(now));
        // One of the titles of the stand-in's news loop.
        assertTrue(program.getName(), java.util.Arrays.asList("Morning Headlines", "World Report", "Business Update", "Evening News")
                .contains(program.getName()));
    }

    @Test
    public void theScheduledUpdateLoadsTheLinesXmltvIntoTheGuide() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            signIn(server.baseUrl);
            XmlEpgProvider feed = (XmlEpgProvider) manager.getApiOrNull().getEpgSettings();
            for (int i = 0; i < 500 && !feed.isLoaded(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the scheduled update loads the feed", feed.isLoaded());
            onAir();
        }
    }

    /**
     * A broken feed (the stand-in's XMLTV file cut in half on its way): the update work fails, and the line's guide
     * comes from its server's API instead (StalkerPortalProvider2.loadEpgWithFallback).
     */
    @Test
    public void aBrokenFeedHandsTheGuideToTheLinesApi() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            relay.createContext("/", ex -> {
                HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl + ex.getRequestURI()).openConnection();
                int code = call.getResponseCode();
                byte[] body;
                try (InputStream in = code < 400 ? call.getInputStream() : call.getErrorStream()) {
                    body = in.readAllBytes();
                }
                if (ex.getRequestURI().getPath().endsWith("/xmltv.php")) {
                    body = Arrays.copyOf(body, body.length / 2);
                }
                ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
            relay.start();
            try {
                signIn("http://127.0.0.1:" + relay.getAddress().getPort());
                for (int i = 0; i < 500 && manager.getApiOrNull().getEpgSettings() instanceof XmlEpgProvider; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                assertTrue("the failed feed hands the guide to the line's API",
                        manager.getApiOrNull().getEpgSettings() instanceof StreamingLinesEpgProvider);
                onAir();
            } finally {
                relay.stop(0);
            }
        }
    }
}
