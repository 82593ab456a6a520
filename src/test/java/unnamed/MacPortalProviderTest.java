package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.softbox.iptv.connections.IptvStandIn;

import io.reactivex.rxjava3.core.Maybe;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A MAC portal through ApiManager.ensureApi and its API, XtreamCodesVodRepository (a StalkerBaseProvider), against the IPTV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MacPortalProviderTest {
    /**
     * The MAC portal's helper (which one the app registers is not recorded): its probe finds the portal's script,
     * as the first commit's LoadPhpScriptFilter answers it.
     */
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

    /** A new MAC portal [url, mac] (stored as STUB, as the add screen stores it) in a fresh ApiManager. */
    private static ApiManager portal(AppDatabase db, String url, String mac) {
        Context context = ApplicationProvider.getApplicationContext();
        PortalDao portals = new PortalDao(db);
        portals.insert(new EpgSettings(4, "portal", url, mac, false, "0123456789ABC", "DEV1", "", null, null, null, null, null,
                ResourceKey.STUB, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        ApiManager[] manager = new ApiManager[1];
        return manager[0] = new ApiManager(context, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.XTREAM_CODES, 10, false, new ResourceKey[0], true), PORTAL_PHP),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals), () -> new EpgAutoUpdateManagerImpl(context), portals,
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> new MovieRepositoryImpl(manager[0], db), () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
    }

    private static ResumeResult ensureApi(ApiManager manager) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(4, c));
    }

    private static AppDatabase db() {
        return Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    }

    @Test
    public void aMacPortalSignsInAndItsLiveTvTaskWritesItsChannelsIntoTheDatabase() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = portal(db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            // Handshake, profile and modules: signed in (21), the portal's modules make its features.
            assertEquals(21, ensureApi(manager).code);
            XtreamCodesVodRepository api = (XtreamCodesVodRepository) manager.getApiOrNull();
            assertEquals(ResourceKey.XTREAM_CODES, new PortalDao(db).get(4).api);
            assertTrue(api.supportsFeature(DeviceFeature.FEATURE_RADIO) && api.supportsFeature(DeviceFeature.FEATURE_VOD));

            PortalDataSource liveTv = manager.getApiInfo();
            assertTrue(liveTv instanceof LiveTvSyncer);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> liveTv.renderInitialized(c));
            List<String> rows = new ArrayList<>();
            try (android.database.Cursor c = db.query("select name, channel_id, category_id, stream_url from channels where portal_id = 4 order by number", null)) {
                while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getLong(1) + " " + c.getString(2) + " " + c.getString(3));
            }
            assertEquals(13, rows.size());
            // The channel keeps the portal's command, which create_link turns into its stream.
            assertEquals("World News 24 101 1 ffmpeg http://localhost/ch/101", rows.get(0));
            // Its genres are the portal's categories (All, Favorites, Locked first), each channel linked to its own.
            try (android.database.Cursor c = db.query("select g.name from category_channels cc join categories g on g.id = cc.category_id"
                    + " where cc.channel_id = (select id from channels where portal_id = 4 and channel_id = 201)", null)) {
                assertTrue(c.moveToNext());
                assertEquals("Sports", c.getString(0));
            }
            assertEquals(8, db.query("select id from categories where portal_id = 4", null).getCount());
        } finally {
            db.close();
        }
    }

    @Test
    public void theVodUpdateStoresThePortalsMovieAndSeriesCategoriesAndTheGridPagesACategorysMovies() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = portal(db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            assertEquals(21, ensureApi(manager).code);
            for (int type : new int[]{2, 3}) {
                Data input = new Data.Builder().putLong("server_id", 4).putInt("category_type", type).build();
                assertEquals(ListenableWorker.Result.success(),
                        new VodUpdatePeriodicWorker(context, WorkerParams.of(input), manager).startWork().get(40, TimeUnit.SECONDS));
            }
            // The portal's "*" is the "All" category; Favorites and Recently watched follow it.
            List<String> categories = new ArrayList<>();
            try (android.database.Cursor c = db.query("select type, category_id, name from categories where portal_id = 4 and type in (2, 3) order by type, id", null)) {
                while (c.moveToNext()) categories.add(c.getInt(0) + " " + c.getString(1) + " " + c.getString(2));
            }
            assertEquals(List.of("2 0 All", "2 -100 Favorites", "2 -200 Recently watched", "2 11 Action", "2 12 Drama", "2 13 Documentaries",
                    "3 0 All", "3 -100 Favorites", "3 -200 Recently watched", "3 21 Crime Series", "3 22 Comedy Series"), categories);
            // The grid's pager: a category's pages in the asked order, from the portal's type=vod get_ordered_list, until an empty page.
            CategoryProvider movies = manager.getApiOrNull().getMovieCategories();
            SortOption byName = new SortOption(SortOrder.SORT_BY_NAME, true);
            List<String> action = new ArrayList<>();
            for (Object m : movies.fetchVods(4, "11", 0, byName).blockingGet().movies) action.add(((DbMovie) m).getName());
            assertEquals(List.of("Heat Wave", "Night Runner"), action);
            assertEquals(5, movies.fetchVods(4, "0", 0, byName).blockingGet().movies.size());
            assertTrue(movies.fetchVods(4, "0", 1, byName).blockingGet().movies.isEmpty());
        } finally {
            db.close();
        }
    }

    @Test
    public void aMacThePortalDoesNotKnowIsRefusedWithItsMessage() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ensureApi(portal(db, server.baseUrl + "/c/", "00:1A:79:99:99:99"));
            fail("signed in with an unknown MAC");
        } catch (PortalException e) {
            assertEquals(-1, e.errorCode);
            assertEquals("MAC address not registered", e.getMessage());
        } finally {
            db.close();
        }
    }

    /** The guide asked through EpgLoader.requestEpg, as the EPG screens ask it, with [0] the result or [1] the error. */
    private static Object[] requestEpg(EpgLoader loader, long rowId, long channelId, Instant from) throws InterruptedException {
        Object[] answer = new Object[2];
        EpgRequest request = new EpgRequest2(new ChannelDetails(rowId, new ChannelMetadata(channelId), "One", null), from, from.plusSeconds(7200), 10);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.requestEpg(request, null, new EpgCallback() {
            @Override public void onResult(EpgResult result) { answer[0] = result; }
            @Override public void onCancelled() { }
            @Override public void onError(EpgError error) { answer[1] = error; }
        }, c));
        return answer;
    }

    @Test
    public void aChannelsGuideLoadsFromThePortalIntoTheStoreAndFailsWhenThePortalIsGone() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = portal(db, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            assertEquals(21, ensureApi(manager).code);
            PortalDataSource liveTv = manager.getApiInfo();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> liveTv.renderInitialized(c));
            long[] rowIds = new long[2];
            try (android.database.Cursor c = db.query("select id from channels where portal_id = 4 and channel_id in (101, 102) order by channel_id", null)) {
                for (int i = 0; i < 2 && c.moveToNext(); i++) rowIds[i] = c.getLong(0);
            }
            PortalDao portals = new PortalDao(db);
            EpgLoader loader = new EpgLoader(manager, () -> portals, () -> new ChannelRepositoryImpl(null, db, () -> portals),
                    () -> new EpgRepository(db));
            // Whole seconds, as the portal's request sends the time.
            Instant now = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);

            EpgResult first = (EpgResult) requestEpg(loader, rowIds[0], 101, now)[0];
            EpgResult again = (EpgResult) requestEpg(loader, rowIds[0], 101, now)[0];

            // The programme on air now comes first, from the portal, and the second request from the store.
            assertEquals(FetchSource.NETWORK, first.getProvider());
            assertTrue(first.getPrograms().get(0).isAiring(now));
            assertEquals(FetchSource.CACHE, again.getProvider());
            assertEquals(first.getPrograms(), again.getPrograms());
            // The portal no longer answers: a channel whose guide is not stored yet gets an error, no programmes.
            server.close();
            Object[] none = requestEpg(loader, rowIds[1], 102, now);
            assertNull(none[0]);
            assertEquals(2, ((EpgError) none[1]).getReason());
        } finally {
            db.close();
        }
    }
}
