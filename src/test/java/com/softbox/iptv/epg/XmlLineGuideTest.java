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

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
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
import unnamed.TrackingSessionImpl;
import unnamed.XmlEpgProvider;

/**
 * The guide of a streaming line whose EPG source setting is XMLTV: signing in schedules the guide's update, which
 * WorkManager runs for the line (EpgAutoUpdateWorker); it loads the line's xmltv.php from the IPTV stand-in, and the
 * EPG store then gives a channel's programmes from it, the one on air first.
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

    @Test
    public void theScheduledUpdateLoadsTheLinesXmltvIntoTheGuide() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            PortalDao portals = new PortalDao(db);
            portals.insert(new EpgSettings(3, "line", server.baseUrl + "/", null, false, null, null, null, null, "demo", "demo123", null,
                    null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true,
                    false, StreamFormat.NONE, false, true, EpgSource.XML_EPG, false, null, null, null, null, null));
            ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
            CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
            EpgRepository store = new EpgRepository(db);
            EpgDataManager[] guide = new EpgDataManager[1];
            ApiManager manager = new ApiManager(app, () -> status -> { },
                    Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                            new StalkerPortalProvider()),
                    db, () -> proxy(ExtendedListener.class), () -> proxy(KeyMapper3.class),
                    new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> channels,
                    () -> new EpgAutoUpdateManagerImpl(app), portals, categories, new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                    () -> proxy(MovieRepository.class), () -> guide[0], () -> new PortalCategoryContext(db, portals, () -> null));
            guide[0] = new EpgLoader(manager, () -> portals, () -> channels, () -> store);
            // WorkManager makes the update work as the app component's factory does: with the API resolver.
            Configuration config = new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
                @Override public ListenableWorker createWorker(Context context, String name, WorkerParameters params) {
                    return new EpgAutoUpdateWorker(context, params, manager);
                }
            }).build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
            XmlEpgProvider feed = (XmlEpgProvider) manager.getApiOrNull().getEpgSettings();
            for (int i = 0; i < 500 && !feed.isLoaded(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the scheduled update loads the feed", feed.isLoaded());

            // World News 24, the server's stream 101, whose guide id is ch101.
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 3, 101, "1", 1, "World News 24", null, null, true, false, false, 0,
                    false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null), false);
            long rowId = channels.getChannelByPortalAndChannelId(3, 101).getId();
            Instant now = Instant.now();
            Object[] answer = new Object[2];
            EpgRequest2 request = new EpgRequest2(new ChannelDetails(rowId, new ChannelMetadata(101), "World News 24", "ch101"),
                    now, now.plusSeconds(7200), 10);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> guide[0].requestEpg(request, null, new EpgCallback() {
                @Override public void onResult(EpgResult result) { answer[0] = result; }
                @Override public void onCancelled() { }
                @Override public void onError(EpgError error) { answer[1] = error; }
            }, c));

            assertEquals(null, answer[1]);
            EpgResult result = (EpgResult) answer[0];
            assertFalse(result.getPrograms().isEmpty());
            EpgProgram onAir = result.getPrograms().get(0);
            assertTrue(onAir.isAiring(now));
            // One of the titles of the stand-in's news loop, which its XMLTV carries.
            assertTrue(onAir.getName(), java.util.Arrays.asList("Morning Headlines", "World Report", "Business Update", "Evening News")
                    .contains(onAir.getName()));
        }
    }
}
