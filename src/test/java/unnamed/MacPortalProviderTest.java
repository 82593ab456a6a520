package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import io.reactivex.rxjava3.core.Maybe;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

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
        return new ApiManager(context, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.XTREAM_CODES, 10, false, new ResourceKey[0], true), PORTAL_PHP),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals), () -> new EpgAutoUpdateManagerImpl(context), portals,
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> none(MovieRepository.class), () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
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
            assertTrue(api.supportsFeature(DeviceFeature.FEATURE_RADIO) && !api.supportsFeature(DeviceFeature.FEATURE_VOD));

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
}
