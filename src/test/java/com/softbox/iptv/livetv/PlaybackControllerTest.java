package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import unnamed.ChannelDaoImpl;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.AsyncDataSource;
import unnamed.AuthStore;
import unnamed.BaseApiManager;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryProvider;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelHistoryEntry;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ChannelTrackRepository;
import unnamed.ComponentSettings;
import unnamed.ConfigurationStateHolder;
import unnamed.DeviceFeature;
import unnamed.EpgSettings;
import unnamed.PasswordManagerImpl;
import unnamed.PlayRequest;
import unnamed.PlaybackController2;
import unnamed.PlaybackOption;
import unnamed.PlaybackRequest;
import unnamed.Player;
import unnamed.PortalApiConfiguration;
import unnamed.NoopLiveTvWorkerTask;
import unnamed.PortalDao;
import com.quatetia.common.PvrManager;
import unnamed.PreferenceStore;
import unnamed.ProviderSettings;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.StreamUrl;
import unnamed.TrackingSessionImpl;

/** The TV page's session (PlaybackController2) plays the chosen channel from its stored address, once the password check lets it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final List<PlayRequest> played = Collections.synchronizedList(new ArrayList<>());

    @After
    public void close() {
        db.close();
    }

    /** The connection's API as the session sees it: signed in, its channels' stored addresses as their streams. */
    public static BaseApiManager api(Application app, AppDatabase db, EpgSettings portal) {
        PreferenceStore prefs = new PreferenceStore() {
            @Override public boolean is24HourFormat() { return true; }
            @Override public void set24HourFormat(boolean value) { }
        };
        return new BaseApiManager(new PortalApiConfiguration(portal, new NoopLiveTvWorkerTask(), new ProviderSettings() { }, new AuthStore() { },
                prefs, new TrackingSessionImpl(), app, null, null, Collections.emptyList(), new PortalDao(db))) {
            @Override public EnumSet<DeviceFeature> defaultFeatures() { return EnumSet.noneOf(DeviceFeature.class); }
            @Override public OkHttpClient.Builder buildClient() { return createHttpClientBuilder(); }
            @Override public void refreshSession() { }
            @Override public Object authenticate(Continuation<? super Integer> c) { return 0; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public boolean isLoggedIn() { return true; }
            @Override public AsyncDataSource epgApi() { return null; }
            @Override public CategoryProvider getMovieCategories() { return null; }
            @Override public CategoryProvider getSeriesCategories() { return null; }
        };
    }

    /** The session of the app's pages on connection 1 of [db] (a playlist line, signed in), playing on [player], recording in [history]. */
    static PlaybackController2 session(Application app, AppDatabase db, Player player, ChannelHistoryManager history, PvrManager pvr) {
        EpgSettings portal = new EpgSettings(1, "p", "http://127.0.0.1/get.php", null, false, null, null, null, null, null, null, null, null,
                ResourceKey.M3U8, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        BaseApiManager api = api(app, db, portal);
        ApiResolver resolver = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                (proxy, method, args) -> method.getName().equals("getApiOrNull") ? api
                        : method.getName().equals("getOptionalApi") ? Optional.of(api) : null);
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> null);
        return new PlaybackController2(app, resolver, () -> history, db, () -> new PasswordManagerImpl(app, c -> "1234"),
                new ChannelTrackRepository(db), () -> pvr, channels, new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                new ConfigurationStateHolder(db), () -> new PortalDao(db), player);
    }

    private PlaybackController2 controller() {
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) -> {
            if (method.getName().equals("play")) played.add((PlayRequest) args[0]);
            if (method.getName().equals("getStateSubject")) return io.reactivex.rxjava3.subjects.BehaviorSubject.create();
            return method.getReturnType() == boolean.class ? (Object) true : null;
        });
        return session(app, db, player, new ChannelHistoryManager(db), null);
    }

    private DBChannel channel(boolean locked) {
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 1, 42, "10", 7, "News", null, null, false, false, false, 0, false, locked,
                0, Instant.EPOCH, null, AspectRatio.AUTO, null, new StreamUrl("http://127.0.0.1:8080/live/u/p/42.m3u8")), false);
        return new ChannelRepositoryImpl(null, db, () -> null).getChannelByPortalAndChannelId(1, 42);
    }

    private static Category news() {
        return new Category(7, 1, "10", 1, CategorySubtype.REGULAR, null, "News", null, false, false,
                null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM);
    }

    @Test
    public void playsTheChosenChannelFromItsStoredAddressAndMakesItTheShownOne() throws Exception {
        PlaybackController2 controller = controller();
        List<Object> shown = new ArrayList<>();
        controller.getHistorySubject().subscribe(entry -> shown.add(((ChannelHistoryEntry) entry).getChannel().getName()));
        DBChannel channel = channel(false);
        controller.requestPlayback(new PlaybackRequest("r1", news(), channel, null, null, EnumSet.noneOf(PlaybackOption.class)));
        for (int i = 0; i < 300 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(List.of("News"), shown);
        assertEquals(1, played.size());
        assertEquals("http://127.0.0.1:8080/live/u/p/42.m3u8", String.valueOf(played.get(0).getUri()));
        assertTrue("errors stay quiet unless the request asks", played.get(0).hasOption(PlaybackOption.DONT_SHOW_ERROR_MESSAGE));

        // Played again (as the TV page plays a published channel it does not find playing), it is not published again:
        // the page would play it again and again.
        controller.requestPlayback(new PlaybackRequest("r1", news(), channel, null, null, EnumSet.noneOf(PlaybackOption.class)));
        for (int i = 0; i < 300 && (played.size() < 2 || i < 30); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, played.size());
        assertEquals(List.of("News"), shown);
    }

    @Test
    public void aLockedChannelAsksForThePasswordAndPlaysNothingMeanwhile() throws Exception {
        controller().requestPlayback(new PlaybackRequest("r2", news(), channel(true), null, null, EnumSet.noneOf(PlaybackOption.class)));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PasswordManagerImpl.PROMPT_ACTIVITY, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(played.isEmpty());
    }
}
