package com.valneza.core.feature.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.room.Room;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;
import com.valneza.core.feature.radio.activities.RadioActivity;
import com.valneza.core.feature.radio.views.RadioListView;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidInjectorHost;
import unnamed.ApiManager;
import unnamed.BaseHttpConfig;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.ExtendedListener;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.KeyMapper3;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.PlayRequest;
import unnamed.PlaybackOption;
import unnamed.PlaybackSettings;
import unnamed.Player;
import unnamed.PlayerError;
import unnamed.PlayerSource;
import unnamed.PlayerState;
import unnamed.PlayerStateInfo;
import unnamed.PlayerSourceResolver;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.PortalHelper;
import unnamed.PortalInfo;
import unnamed.RadioChannelItem;
import unnamed.RadioController;
import unnamed.RadioPlaybackRequest;
import unnamed.ResourceKey;
import unnamed.SourceCredentials;
import unnamed.StreamFormat;
import unnamed.ThemeColor;
import unnamed.TrackingSessionImpl;

/** The radio screen lists the portal's stations from the IPTV stand-in and plays the one clicked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RadioActivityTest.HostApp.class)
public class RadioActivityTest {
    /** Stands in for the app component: a MAC portal signed in at the stand-in, the app database, a player that records. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        ApiManager api;
        final AtomicReference<PlayRequest> played = new AtomicReference<>();

        @Override
        public Injector androidInjector() {
            return instance -> {
                RadioActivity a = (RadioActivity) instance;
                PortalDao portals = new PortalDao(db);
                Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (p, m, args) -> {
                    if (m.getName().equals("play")) played.set((PlayRequest) args[0]);
                    return m.getName().equals("getPlayRequest") ? new PlayRequest() : m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
                a.apiResolver = api;
                a.themeManager = (PlaybackSettings) Proxy.newProxyInstance(PlaybackSettings.class.getClassLoader(),
                        new Class<?>[]{PlaybackSettings.class}, (p, m, args) -> ThemeColor.DARK_BLUE);
                a.keyMapper = new KeyMapper();
                // No PortalHelper is in the first commit: this one finds the portal connected and goes on.
                a.portalHelper = (PortalHelper) Proxy.newProxyInstance(PortalHelper.class.getClassLoader(), new Class<?>[]{PortalHelper.class},
                        (p, m, args) -> m.getName().equals("connect") ? BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, c) -> ((Function1) args[3]).invoke(c)) : null);
                a.categoryRepository = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
                a.radioChannelRepository = new PortalCategoryContext(db, portals, () -> a.categoryRepository);
                a.player = player;
                a.dialogHelper = new RadioController(this, api, a.radioChannelRepository, player);
            };
        }
    }

    private static final PlayerSourceResolver PORTAL_PHP = new BaseHttpConfig() {
        @Override
        public Maybe resolveMaybe(EpgSettings portal, Uri uri, List hosts, SourceCredentials credentials) {
            return Maybe.just(new PortalInfo(true, "portal.php"));
        }
    };

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    /** The MAC portal [url, mac] signed in through ApiManager, as MacPortalProviderTest does. */
    private static ApiManager signIn(AppDatabase db, String url, String mac) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PortalDao portals = new PortalDao(db);
        portals.insert(new EpgSettings(4, "portal", url, mac, false, "0123456789ABC", "DEV1", "", null, null, null, null, null,
                ResourceKey.STUB, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        ApiManager manager = new ApiManager(context, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.XTREAM_CODES, 10, false, new ResourceKey[0], true), PORTAL_PHP),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals), () -> new EpgAutoUpdateManagerImpl(context), portals,
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> none(MovieRepository.class), () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(4, c));
        return manager;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsThePortalsStationsAndPlaysTheOneClicked() throws Exception {
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try (IptvStandIn server = new IptvStandIn()) {
            app.api = signIn(app.db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
            RadioListView list = activity.binding.channelList;
            waitFor(() -> list.getSize() == 7);

            // The seven stations of the portal, by number, under "All channels".
            assertEquals(7, list.getSize());
            RadioChannelItem second = (RadioChannelItem) list.getItemAt(1);
            assertEquals("Jazz Lounge", second.getName());
            assertEquals("All channels", activity.binding.categoryName.getText().toString());
            assertEquals("Page 1 of 1 (7 found)", activity.binding.pageIndicator.getText().toString());
            // The sync (ChannelSync) stores the radio's favourites category beside "All channels".
            assertEquals("Favorites", ((CategoryDaoImpl) app.db.categoryDao()).findCategory(4, 4, "-100").getName());

            list.notifyItemClicked(second);
            waitFor(() -> app.played.get() != null);
            // The portal's create_link gives the station's stream; it plays without video and shows as playing.
            assertEquals(server.baseUrl + "/radio/demo/demo123/302.mp3", String.valueOf(app.played.get().getUri()));
            assertTrue(app.played.get().hasOption(PlaybackOption.NO_VIDEO));
            assertTrue(second.getLive());
            assertEquals("2  Jazz Lounge", ((TextView) activity.binding.stationName).getText().toString());
        } finally {
            app.db.close();
        }
    }

    @Test
    public void aStationThePlayerAsksForAgainIsReplayedWithItsPlaybackParametersRestored() throws Exception {
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try (IptvStandIn server = new IptvStandIn()) {
            app.api = signIn(app.db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            // A player that records what it plays and asks for its stream again (as after an error).
            List<PlayRequest> played = new java.util.concurrent.CopyOnWriteArrayList<>();
            BehaviorSubject<PlayerStateInfo> states = BehaviorSubject.createDefault(
                    new PlayerStateInfo(PlayerState.RESTART_REQUESTED, PlayerSource.ERROR, PlayerError.UNKNOWN_STREAM_ERROR));
            Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (p, m, args) -> {
                if (m.getName().equals("play")) played.add((PlayRequest) args[0]);
                if (m.getName().equals("getStateSubject")) return states;
                return m.getName().equals("getPlayRequest") ? new PlayRequest() : m.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });
            RadioController radio = new RadioController(app, app.api, new PortalCategoryContext(app.db, new PortalDao(app.db), () -> null), player);
            radio.play(new RadioPlaybackRequest("302", server.baseUrl + "/radio/demo/demo123/302.mp3", EnumSet.noneOf(PlaybackOption.class)), url -> { });
            for (int i = 0; i < 400 && played.size() < 2; i++) Thread.sleep(25);

            // Played at once, then again after the restart delay, restoring the playback parameters.
            assertTrue(played.size() >= 2);
            assertFalse(played.get(0).hasOption(PlaybackOption.RESTORE_PLAYBACK_PARAMS));
            assertTrue(played.get(1).hasOption(PlaybackOption.RESTORE_PLAYBACK_PARAMS));
            assertEquals(String.valueOf(played.get(0).getUri()), String.valueOf(played.get(1).getUri()));
        } finally {
            app.db.close();
        }
    }

    @Test
    public void aPortalThatGivesNoStationsLeavesTheListEmpty() throws Exception {
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try {
            try (IptvStandIn server = new IptvStandIn()) {
                app.api = signIn(app.db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            }
            // The station list request fails: the API gives no stations, the screen shows none.
            RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
            waitFor(() -> activity.binding.pageIndicator.getText().length() > 0);
            assertEquals(0, activity.binding.channelList.getSize());
            assertEquals("Page 1 of 1 (0 found)", activity.binding.pageIndicator.getText().toString());
        } finally {
            app.db.close();
        }
    }
}
