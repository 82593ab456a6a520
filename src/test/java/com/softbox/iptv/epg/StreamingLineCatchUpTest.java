package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.features.epg.ui.grid.EpgGridModern;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.start.MainLooperWait;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiManager;
import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ChannelTrackRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgDataManager;
import unnamed.EpgFragment;
import unnamed.EpgLoader;
import unnamed.EpgProgram;
import unnamed.EpgRepository;
import unnamed.EpgSettings;
import unnamed.ExtendedListener;
import unnamed.KeyMapper;
import unnamed.KeyMapper3;
import unnamed.LoadingAnimationFactory;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.PasswordManagerImpl;
import unnamed.PlayRequest;
import unnamed.PlaybackController2;
import unnamed.Player;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StalkerPortalProvider;
import unnamed.StreamFormat;
import unnamed.StreamPlaybackManager;
import unnamed.TimeUtils;
import unnamed.TrackingSessionImpl;

/**
 * A streaming line's catch-up: on the EPG page, OK on a started programme of a channel with an archive plays the
 * timeshift address that the line's API (StalkerPortalProvider2's catch-up source) builds from the server's guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class StreamingLineCatchUpTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private ActivityController<MainActivity> screen;

    /** The main screen closes: its guide page's minute clock and loads would go on into the next tests. */
    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        EpgTestApp.screens = instance -> { };
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object none(java.lang.reflect.Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
    }

    @Test
    public void aStartedProgrammeOfAnArchivedChannelPlaysTheLinesTimeshiftAddress() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        try (IptvStandIn server = new IptvStandIn()) {
            PortalDao portals = new PortalDao(db);
            portals.insert(new EpgSettings(3, "line", server.baseUrl + "/", null, false, null, null, null, null, "demo", "demo123", null,
                    null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true,
                    false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
            ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
            CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
            EpgRepository store = new EpgRepository(db);
            EpgDataManager[] guide = new EpgDataManager[1];
            ApiManager manager = new ApiManager(app, () -> status -> { },
                    Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                            new StalkerPortalProvider()),
                    db, () -> proxy(ExtendedListener.class, (p, m, a) -> null), () -> proxy(KeyMapper3.class, (p, m, a) -> null),
                    new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> channels,
                    () -> new EpgAutoUpdateManagerImpl(app), portals, categories, new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                    () -> proxy(MovieRepository.class, (p, m, a) -> null), () -> guide[0], () -> new PortalCategoryContext(db, portals, () -> null));
            guide[0] = new EpgLoader(manager, () -> portals, () -> channels, () -> store);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
            // World News 24 (the server's stream 101) keeps 7 days of archive.
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 3, 101, "1", 1, "World News 24", null, null, true, false, false, 0,
                    false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "101", null), false);
            ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, 3, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                    false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);

            List<PlayRequest> played = new ArrayList<>();
            BehaviorSubject<Object> states = BehaviorSubject.create();
            Player player = proxy(Player.class, (p, m, a) -> {
                if (m.getName().equals("play")) played.add((PlayRequest) a[0]);
                return m.getName().equals("getStateSubject") ? states
                        : m.getName().equals("getPlayRequest") ? PlayRequest.empty() : none(m);
            });
            ChannelHistoryManager history = new ChannelHistoryManager(db);
            PlaybackController2 session = new PlaybackController2(app, manager, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                    new ChannelTrackRepository(db), () -> null, channels, categories, new ConfigurationStateHolder(db), () -> portals, player);
            StreamPlaybackManager catchUp = new StreamPlaybackManager(app, new ChannelTrackRepository(db), () -> history, manager, player);
            LoadingAnimationFactory loading = new LoadingAnimationFactory() {
                @Override public void show(android.app.Activity activity) { }
                @Override public void dismiss(android.app.Activity activity) { }
            };
            EpgTestApp.screens = instance -> {
                if (!(instance instanceof EpgFragment)) return;
                EpgFragment page = (EpgFragment) instance;
                page.api = manager;
                page.player = player;
                page.pvrManagerLazy = () -> null;
                page.tvUtils = session;
                page.catchUpUtilsLazy = () -> catchUp;
                page.timeUtils = new TimeUtils(app);
                page.appDatabase = db;
                page.keyMapper = new KeyMapper();
                page.loadingAnimationFactoryLazy = () -> loading;
                page.channelHistoryManager = history;
                page.channelRepository = channels;
                page.portalRepository = portals;
                page.categoryRepository = categories;
                page.epgDataManager = guide[0];
            };
            screen = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
            MainActivity main = screen.get();
            main.openPage(MainActivity.PAGE_EPG, new Bundle(), 0);
            ShadowLooper.idleMainLooper();
            EpgGridModern grid = main.findViewById(R.id.epg_grid);
            MainLooperWait.waitFor(() -> grid.getSelectedProgramOrNull() != null);
            EpgProgram program = grid.getSelectedProgramOrNull();
            assertTrue(program.getStart().isBefore(Instant.now()));

            grid.notifyItemClicked(grid.getSelectedItemOrNull());
            MainLooperWait.waitFor(() -> !played.isEmpty());

            // The address the line's guide gives the programme: its stream, start (server time, UTC) and length.
            String url = String.valueOf(played.get(0).getUri());
            assertEquals(program.getExtra(), url);
            assertTrue(url, url.contains("/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="
                    + DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC).format(program.getStart())
                    + "&duration=" + Duration.between(program.getStart(), program.getEnd()).toMinutes()));
            assertEquals(Duration.ZERO, played.get(0).getStartPosition());
            HttpURLConnection archive = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, archive.getResponseCode());
            archive.disconnect();
        }
    }
}
