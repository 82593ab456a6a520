package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A streaming line connection through ApiManager.ensureApi and its API, StalkerPortalProvider2, against the IPTV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StreamingLineProviderTest {
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    /** Signs the streaming line [url, login, password] in through a fresh ApiManager. */
    public static ApiManager signIn(AppDatabase db, String url, String login, String password) {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        PortalDao portals = new PortalDao(db);
        portals.insert(new EpgSettings(3, "line", url, null, false, null, null, null, null, login, password, null, null,
                ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        ApiManager[] manager = new ApiManager[1];
        manager[0] = new ApiManager(context, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true), new StalkerPortalProvider()),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals), () -> new EpgAutoUpdateManagerImpl(context), portals,
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> new MovieRepositoryImpl(manager[0], db), () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
        return manager[0];
    }

    private static ResumeResult ensureApi(ApiManager manager) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
    }

    private static AppDatabase db() {
        return Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    }

    @Test
    public void aStreamingLineSignsInAndLoadsItsCategoriesAndChannels() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = signIn(db, server.baseUrl + "/", "demo", "demo123");
            ResumeResult signedIn = ensureApi(manager);
            assertEquals(0, signedIn.code);
            StalkerPortalProvider2 api = (StalkerPortalProvider2) manager.getApiOrNull();
            // FragmentMainMenu shows what the connection supports: a streaming line's own list.
            assertTrue(api.supportsFeature(DeviceFeature.FEATURE_LIVE_TV) && api.supportsFeature(DeviceFeature.FEATURE_TV_SERIES));
            // A series episode (kind 17) plays from series/<user>/<password>/<id>.<its file's extension>, HLS first.
            MultiUrlSource episode = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> api.getSeriesEpg(new StreamRequestInfo(17, "701:1", "e1.m3u8"), c));
            assertTrue(episode.getPrimary().getUrl(), episode.getPrimary().getUrl().endsWith("/series/demo/demo123/701.m3u8"));
            assertEquals(RequestType.HLS, episode.getPrimary().getRequestType());

            List<VodCategory> genres = BuildersKt.<List<VodCategory>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.loadTvGenres(c));
            List<String> names = new ArrayList<>();
            for (VodCategory genre : genres) {
                names.add(genre.getOrder() + " " + genre.getName() + (genre.getAdult() ? " (adult)" : ""));
            }
            assertEquals(List.of("1 News", "2 Sports", "3 Movies", "4 Kids", "5 Adult (adult)"), names);

            List<?> channels = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.loadAllChannels((Continuation) c));
            assertEquals(13, channels.size());
            EpgEntry first = (EpgEntry) channels.get(0);
            assertEquals("World News 24 101 1", first.getTitle() + " " + first.getId() + " " + first.getChannelKey());
            // The stand-in's account gives no PVR limit.
            assertTrue(!first.getPvr());
        } finally {
            db.close();
        }
    }

    @Test
    public void theSyncerWritesTheLinesChannelsIntoTheDatabase() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = signIn(db, server.baseUrl + "/", "demo", "demo123");
            ensureApi(manager);
            // The connection's live TV task (ApiManager's apiInfo), as LiveTvUpdatePeriodicWorker runs it.
            PortalDataSource liveTv = manager.getApiInfo();
            assertTrue(liveTv instanceof LiveTvSyncer);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> liveTv.renderInitialized(c));
            List<String> rows = new ArrayList<>();
            try (android.database.Cursor c = db.query("select name, channel_id, category_id from channels where portal_id = 3 order by number", null)) {
                while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getLong(1) + " " + c.getString(2));
            }
            assertEquals(13, rows.size());
            assertEquals("World News 24 101 1", rows.get(0));
        } finally {
            db.close();
        }
    }

    @Test
    public void aStreamingLineWithoutPasswordIsRefusedBeforeAnyRequest() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = signIn(db, server.baseUrl + "/", "demo", " ");
            ensureApi(manager);
            fail("signed in without a password");
        } catch (PortalException e) {
            assertEquals(-2, e.errorCode);
            assertEquals("Login or password not set", e.getMessage());
        } finally {
            db.close();
        }
    }

    @Test
    public void itsSeriesAreListedByCategoryAndTheirSeasonsCountTheirEpisodes() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = signIn(db, server.baseUrl + "/", "demo", "demo123");
            ensureApi(manager);
            StalkerPortalProvider2 api = (StalkerPortalProvider2) manager.getApiOrNull();
            TvSeriesRepository series = new TvSeriesRepository(api, new LiveStreamsListener(api), new RetrofitInitializer(api).invoke());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.resetState(c));

            List<?> crime = series.loadChannels("21", SortOptionFactory.ascending(SortOrder.SORT_BY_NAME), false, 1).blockingFirst().items;
            assertEquals(1, crime.size());
            assertEquals("City Detectives", ((VodItem) crime.get(0)).name);
            SeasonPage seasons = (SeasonPage) series.loadTvShowSeasons("21", "701", SortOptionFactory.ascending(SortOrder.SORT_BY_NUMBER), 0).blockingFirst();
            List<String> counts = new ArrayList<>();
            for (SeasonItem season : seasons.items) {
                counts.add(season.name + ": " + season.episodeCount);
            }
            assertEquals(List.of("Season 1: 3", "Season 2: 2"), counts);
        } finally {
            db.close();
        }
    }

    @Test
    public void aServerThatDoesNotAnswerStopsTheResolutionWithItsNetworkError() throws Exception {
        AppDatabase db = db();
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            ApiManager manager = signIn(db, "http://127.0.0.1:" + closedPort + "/", "demo", "demo123");
            ensureApi(manager);
            fail("resolved a server that does not answer");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("java.net.ConnectException"));
        } finally {
            db.close();
        }
    }

    @Test
    public void anEmptyUrlIsRefusedAsInvalidBeforeAnyRequest() throws Exception {
        AppDatabase db = db();
        try {
            ensureApi(signIn(db, "", "demo", "demo123"));
            fail("resolved an empty URL");
        } catch (IllegalStateException e) {
            assertEquals("Invalid server URL: ", e.getMessage());
        } finally {
            db.close();
        }
    }
}
