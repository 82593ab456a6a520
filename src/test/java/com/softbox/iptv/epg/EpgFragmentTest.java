package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.features.epg.ui.grid.EpgGridModern;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;
import com.softbox.iptv.start.MainLooperWait;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import kotlin.coroutines.Continuation;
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

import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.CatchUpChannel;
import unnamed.CatchUpRequest;
import unnamed.CatchUpSource;
import unnamed.CatchUpTimeRange;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChangeOrCancelArgs;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelEpgState;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ChannelTrackRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.DownloadException;
import unnamed.EpgFragment;
import unnamed.EpgProgram;
import unnamed.EpgSettings;
import unnamed.KeyMapper;
import unnamed.LoadingAnimationFactory;
import unnamed.MovieRepository2;
import unnamed.PasswordManagerImpl;
import unnamed.PlayRequest;
import unnamed.PlaybackController2;
import unnamed.Player;
import unnamed.PlayerError;
import unnamed.PlayerSource;
import unnamed.PlayerState;
import unnamed.PlayerStateInfo;
import unnamed.PortalDao;
import unnamed.PvrTaskBuilder;
import unnamed.RecordingTaskData;
import unnamed.RequestFeature;
import unnamed.ResourceKey;
import unnamed.SortFilter;
import unnamed.SortOption;
import unnamed.SortOrder;
import unnamed.StreamFormat;
import unnamed.StreamPlaybackManager;
import unnamed.StreamUrl;
import unnamed.TaskEvent;
import unnamed.TimeUtils;
import unnamed.TimeWindow;

/**
 * The EPG page (the main screen's page 3): the guide shows the category's channels with their programmes; OK on a programme that has started
 * plays it from the connection's archive (catch-up), with the loading animation until the player plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class EpgFragmentTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final List<PlayRequest> played = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final BehaviorSubject<PlayerStateInfo> states = BehaviorSubject.create();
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

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static Object none(java.lang.reflect.Method method) {
        Class<?> type = method.getReturnType();
        return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
    }

    @Test
    public void theGuideShowsProgrammesAndAStartedOnePlaysFromTheArchive() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "10", 1, "News", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/live/user/pw/101.ts")), false);
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        Instant slot = Instant.ofEpochMilli(Instant.now().toEpochMilli() / TimeWindow.DURATION * TimeWindow.DURATION);
        Instant morning = slot.minus(30, ChronoUnit.MINUTES);
        // Morning is on air for at least half an hour from now, and in the page's window even if its slot has passed by then.
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", morning, slot.plus(60, ChronoUnit.MINUTES), "Morning"),
                XmlGuide.programme("ch101", slot.plus(60, ChronoUnit.MINUTES), slot.plus(120, ChronoUnit.MINUTES), "Midday"));

        // The connection's archive: the stream of the asked programme, which starts five minutes before it.
        List<String> asked = new ArrayList<>();
        CatchUpSource archive = new CatchUpSource() {
            @Override
            public Object requestStream(CatchUpChannel channel, Instant startTime, Instant startPos, CatchUpTimeRange config,
                    Continuation<? super StreamUrl> c) {
                asked.add(channel.getId() + " " + startTime);
                return new StreamUrl("http://127.0.0.1:8080/timeshift/101.ts", startTime.minus(5, ChronoUnit.MINUTES));
            }
        };
        MovieRepository2 api = proxy(MovieRepository2.class, (p, m, a) -> m.getName().equals("streamSource") ? archive : none(m));
        ApiResolver resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getApiOrNull") ? api
                : m.getName().equals("getOptionalApi") ? Optional.of(api)
                : m.getName().equals("getCurrentPortalId") ? (Object) line.id : none(m));
        Player player = proxy(Player.class, (p, m, a) -> {
            if (m.getName().equals("play")) played.add((PlayRequest) a[0]);
            return m.getName().equals("getStateSubject") ? states
                    : m.getName().equals("getPlayRequest") ? PlayRequest.empty() : none(m);
        });
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        PlaybackController2 session = new PlaybackController2(app, resolver, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                new ChannelTrackRepository(db), () -> null, channels, categories, new ConfigurationStateHolder(db), () -> portals, player);
        StreamPlaybackManager catchUp = new StreamPlaybackManager(app, new ChannelTrackRepository(db), () -> history, resolver, player);
        LoadingAnimationFactory loading = new LoadingAnimationFactory() {
            @Override public void show(android.app.Activity activity) { calls.add("show"); }
            @Override public void dismiss(android.app.Activity activity) { calls.add("dismiss"); }
        };
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof EpgFragment)) return;
            EpgFragment page = (EpgFragment) instance;
            page.api = resolver;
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
            try {
                page.epgDataManager = XmlGuide.loader(app, db, guide, () -> channels);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        // The main screen opens the guide as its page 3 (restored, so without its TV page first).
        screen = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
        MainActivity main = screen.get();
        main.openPage(MainActivity.PAGE_EPG, new Bundle(), 0);
        ShadowLooper.idleMainLooper();
        EpgGridModern grid = main.findViewById(R.id.epg_grid);
        MainLooperWait.waitFor(() -> grid.getSelectedProgramOrNull() != null);

        assertEquals("News", ((ChannelEpgState) grid.getSelectedItemOrNull()).getName());
        assertEquals("Morning", grid.getSelectedProgramOrNull().getName());

        grid.notifyItemClicked(grid.getSelectedItemOrNull());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("101 " + morning), asked);
        assertEquals(1, played.size());
        PlayRequest request = played.get(0);
        assertEquals("http://127.0.0.1:8080/timeshift/101.ts", String.valueOf(request.getUri()));
        assertEquals(Duration.ofMinutes(5), request.getStartPosition());
        assertEquals(true, request.hasFeature(RequestFeature.CATCH_UP));
        assertEquals("News", history.getLastEntry(true).getChannel().getName());
        assertEquals(List.of("show"), calls);
        states.onNext(new PlayerStateInfo(PlayerState.PLAYING, PlayerSource.values()[0], PlayerError.values()[0]));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("show", "dismiss"), calls);
    }

    /** Without an archive (the API offers no catch-up streams) the catch-up fails with the stream error: nothing plays or enters the history. */
    @Test
    public void withoutAnArchiveTheCatchUpFailsAndNothingPlays() {
        MovieRepository2 api = proxy(MovieRepository2.class, (p, m, a) -> none(m));
        ApiResolver resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getApiOrNull") ? api : none(m));
        Player player = proxy(Player.class, (p, m, a) -> {
            if (m.getName().equals("play")) played.add((PlayRequest) a[0]);
            return none(m);
        });
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        StreamPlaybackManager catchUp = new StreamPlaybackManager(app, new ChannelTrackRepository(db), () -> history, resolver, player);
        DBChannel news = new DBChannel(3, 1, 101, "10", 1, "News", null, null, true, false, false, 0, false, false, 0, Instant.EPOCH,
                null, AspectRatio.AUTO, "ch101", null);
        Category category = new Category(7, 1, "10", 1, CategorySubtype.REGULAR, null, "News", null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM);
        Instant start = Instant.now().minus(1, ChronoUnit.HOURS);
        CatchUpRequest request = new CatchUpRequest(news, start, start, Duration.ZERO, java.util.Set.of(), null, false);

        DownloadException error = assertThrows(DownloadException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> catchUp.prepareDownload(app, request, category, c)));
        assertEquals(R.string.download_error_stream_error, error.getMessageRes());
        assertEquals(List.of(), played);
        assertNull(history.getLastEntry(true));
    }

    /** A coming programme recorded from the grid (record key) is marked; the change-or-cancel answer (cancelled) unmarks it. */
    @Test
    @SuppressWarnings("unchecked")
    public void cancellingTheRecordingOfAComingProgrammeUnmarksItInTheGrid() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "10", 1, "News", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/live/user/pw/101.ts")), false);
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        Instant slot = Instant.ofEpochMilli(Instant.now().toEpochMilli() / TimeWindow.DURATION * TimeWindow.DURATION);
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", slot.minus(30, ChronoUnit.MINUTES), slot.plus(60, ChronoUnit.MINUTES), "Morning"),
                XmlGuide.programme("ch101", slot.plus(60, ChronoUnit.MINUTES), slot.plus(120, ChronoUnit.MINUTES), "Midday"));
        ApiResolver resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getCurrentPortal") ? line
                : m.getName().equals("getCurrentPortalId") ? (Object) line.id : none(m));
        Player player = proxy(Player.class, (p, m, a) -> m.getName().equals("getStateSubject") ? states
                : m.getName().equals("getPlayRequest") ? PlayRequest.empty() : none(m));
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        List<PvrTaskBuilder> scheduled = new ArrayList<>();
        PvrManagerImpl pvr = new PvrManagerImpl(app) {
            @Override public RecordingTaskData findTask(long programId) { return null; }
            @Override public void schedule(PvrTaskBuilder builder) { scheduled.add(builder); }
        };
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof EpgFragment)) return;
            EpgFragment page = (EpgFragment) instance;
            page.api = resolver;
            page.player = player;
            page.pvrManagerLazy = () -> pvr;
            page.tvUtils = new PlaybackController2(app, resolver, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                    new ChannelTrackRepository(db), () -> null, channels, categories, new ConfigurationStateHolder(db), () -> portals, player);
            page.catchUpUtilsLazy = () -> new StreamPlaybackManager(app, new ChannelTrackRepository(db), () -> history, resolver, player);
            page.timeUtils = new TimeUtils(app);
            page.appDatabase = db;
            page.keyMapper = new KeyMapper();
            page.loadingAnimationFactoryLazy = () -> null;
            page.channelHistoryManager = history;
            page.channelRepository = channels;
            page.portalRepository = portals;
            page.categoryRepository = categories;
            try {
                page.epgDataManager = XmlGuide.loader(app, db, guide, () -> channels);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        screen = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
        MainActivity main = screen.get();
        main.openPage(MainActivity.PAGE_EPG, new Bundle(), 0);
        ShadowLooper.idleMainLooper();
        EpgGridModern grid = main.findViewById(R.id.epg_grid);
        MainLooperWait.waitFor(() -> grid.getSelectedProgramOrNull() != null);
        grid.moveProgramSelection(1);
        MainLooperWait.waitFor(() -> "Midday".equals(grid.getSelectedProgramOrNull().getName()));
        EpgFragment page = (EpgFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        long news = ((ChannelEpgState) grid.getSelectedItemOrNull()).getChannel().getChannelId();
        EpgProgram midday = grid.getSelectedProgramOrNull();

        page.onKeyDown(KeyEvent.KEYCODE_MEDIA_RECORD, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_RECORD));
        MainLooperWait.waitFor(() -> grid.hasScheduledRecording(news, midday));
        assertEquals(1, scheduled.size());
        assertEquals(true, grid.hasScheduledRecording(news, midday));
        // The dialog answers that the programme's task was cancelled.
        Field launcher = EpgFragment.class.getDeclaredField("changeOrCancelPvrLauncher");
        launcher.setAccessible(true);
        ((ActivityResultLauncher<ChangeOrCancelArgs>) launcher.get(page)).launch(new ChangeOrCancelArgs(UUID.randomUUID()));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("result", new TaskEvent(scheduled.get(0).programId, true)));
        // Run what is due without moving the clock (a minute's tick would reload the marks anyway).
        for (int i = 0; i < 150 && grid.hasScheduledRecording(news, midday); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(false, grid.hasScheduledRecording(news, midday));
    }

    /** The category panel lists the connection's categories, without the empty ones (the connection hides empty categories). */
    @Test
    public void theCategoryPanelListsTheCategoriesButTheEmptyOnes() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "1", 1, "News", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/live/user/pw/101.ts")), false);
        CategoryDaoImpl categoryDao = (CategoryDaoImpl) db.categoryDao();
        categoryDao.insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        Category films = new Category(0, line.id, "2", 1, CategorySubtype.REGULAR, null, "Films", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM);
        categoryDao.insert(films, false);
        categoryDao.countItems(1, films.getId());
        categoryDao.insert(new Category(0, line.id, "3", 1, CategorySubtype.REGULAR, null, "Empty", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        ApiResolver resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getCurrentPortalId") ? (Object) line.id : none(m));
        Player player = proxy(Player.class, (p, m, a) -> m.getName().equals("getStateSubject") ? states
                : m.getName().equals("getPlayRequest") ? PlayRequest.empty() : none(m));
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        CategoryRepository categories = new CategoryRepository(db, categoryDao);
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof EpgFragment)) return;
            EpgFragment page = (EpgFragment) instance;
            page.api = resolver;
            page.player = player;
            page.pvrManagerLazy = () -> null;
            page.tvUtils = new PlaybackController2(app, resolver, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                    new ChannelTrackRepository(db), () -> null, channels, categories, new ConfigurationStateHolder(db), () -> portals, player);
            page.catchUpUtilsLazy = () -> null;
            page.timeUtils = new TimeUtils(app);
            page.appDatabase = db;
            page.keyMapper = new KeyMapper();
            page.loadingAnimationFactoryLazy = () -> null;
            page.channelHistoryManager = history;
            page.channelRepository = channels;
            page.portalRepository = portals;
            page.categoryRepository = categories;
            try {
                page.epgDataManager = XmlGuide.loader(app, db, XmlGuide.guide(), () -> channels);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        screen = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
        MainActivity main = screen.get();
        main.openPage(MainActivity.PAGE_EPG, new Bundle(), 0);
        ShadowLooper.idleMainLooper();
        CategoryListModern list = main.findViewById(R.id.category_list);
        MainLooperWait.waitFor(() -> !list.getItems().isEmpty());

        List<String> names = new ArrayList<>();
        for (Object item : list.getItems()) {
            names.add(((CategoryItem) item).getName());
        }
        Collections.sort(names);
        assertEquals(List.of("All", "Films"), names);
    }

    /** The sort screen's answer (green key) is saved for the category and the grid lists its channels in that order. */
    @Test
    public void theSortScreensAnswerReordersTheGrid() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, null, null, false);
        }
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 101, "1", 1, "Zulu", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/live/user/pw/101.ts")), false);
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 102, "2", 2, "Alpha", null, null, true, false, false, 0,
                false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch102", new StreamUrl("http://127.0.0.1:8080/live/user/pw/102.ts")), false);
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        ApiResolver resolver = proxy(ApiResolver.class, (p, m, a) -> m.getName().equals("getCurrentPortalId") ? (Object) line.id : none(m));
        Player player = proxy(Player.class, (p, m, a) -> m.getName().equals("getStateSubject") ? states
                : m.getName().equals("getPlayRequest") ? PlayRequest.empty() : none(m));
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof EpgFragment)) return;
            EpgFragment page = (EpgFragment) instance;
            page.api = resolver;
            page.player = player;
            page.pvrManagerLazy = () -> null;
            page.tvUtils = new PlaybackController2(app, resolver, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                    new ChannelTrackRepository(db), () -> null, channels, categories, new ConfigurationStateHolder(db), () -> portals, player);
            page.catchUpUtilsLazy = () -> null;
            page.timeUtils = new TimeUtils(app);
            page.appDatabase = db;
            page.keyMapper = new KeyMapper();
            page.loadingAnimationFactoryLazy = () -> null;
            page.channelHistoryManager = history;
            page.channelRepository = channels;
            page.portalRepository = portals;
            page.categoryRepository = categories;
            try {
                page.epgDataManager = XmlGuide.loader(app, db, XmlGuide.guide(), () -> channels);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        screen = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
        MainActivity main = screen.get();
        main.openPage(MainActivity.PAGE_EPG, new Bundle(), 0);
        ShadowLooper.idleMainLooper();
        EpgGridModern grid = main.findViewById(R.id.epg_grid);
        MainLooperWait.waitFor(() -> grid.getItems().size() == 2);
        assertEquals("Zulu", ((ChannelEpgState) grid.getItems().get(0)).getName());
        EpgFragment page = (EpgFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        page.onKeyDown(KeyEvent.KEYCODE_PROG_GREEN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra("result", new SortFilter(0, new SortOption(SortOrder.SORT_BY_NAME, true))));
        MainLooperWait.waitFor(() -> "Alpha".equals(((ChannelEpgState) grid.getItems().get(0)).getName()));
        assertEquals("Zulu", ((ChannelEpgState) grid.getItems().get(1)).getName());
    }
}
