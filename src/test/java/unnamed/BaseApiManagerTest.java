package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base of the connection APIs: signing in (connect) and storing the account expiry on the portal row. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiManagerTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final PortalDao portals = new PortalDao(db);
    private int code;
    private int refreshes;
    private List<Object> configs = Collections.emptyList();

    @After
    public void close() {
        db.close();
    }

    private static EpgSettings portal(long id) {
        return new EpgSettings(id, "p", "http://box.portal.example/c/", null, false, null, null, null, null, null, null, null, null,
                ResourceKey.STALKER, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
    }

    private BaseApiManager manager(EpgSettings portal) {
        PreferenceStore prefs = new PreferenceStore() {
            @Override public boolean is24HourFormat() { return true; }
            @Override public void set24HourFormat(boolean value) { }
        };
        return new BaseApiManager(new PortalApiConfiguration(portal, new NoopLiveTvWorkerTask(), new ProviderSettings() { }, new AuthStore() { },
                prefs, new TrackingSessionImpl(), ApplicationProvider.getApplicationContext(), null, null, Collections.emptyList(), portals)) {
            @Override public EnumSet<DeviceFeature> defaultFeatures() { return EnumSet.of(DeviceFeature.FEATURE_VOD); }
            @Override public List<Object> getEmptyList() { return configs != null ? configs : super.getEmptyList(); }
            @Override public OkHttpClient.Builder buildClient() { return createHttpClientBuilder(); }
            @Override public void refreshSession() { refreshes++; }
            @Override public Object authenticate(Continuation<? super Integer> c) { return code; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public boolean isLoggedIn() { return true; }
            @Override public AsyncDataSource epgApi() { return null; }
            @Override public CategoryProvider getMovieCategories() { return null; }
            @Override public CategoryProvider getSeriesCategories() { return null; }
        };
    }

    @Test
    public void connectPostsThePortalsStatusAndRefreshesTheSessionOnlyOnCode21() throws Exception {
        BaseApiManager api = manager(portal(7));
        code = 21;
        ResumeResult event = BuildersKt.<ResumeResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.connect(c));
        assertEquals(7, event.portalId);
        assertEquals(21, event.code);
        assertEquals(1, refreshes);
        code = 22;
        assertEquals(22, BuildersKt.<ResumeResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.connect(c)).code);
        assertEquals(1, refreshes);
    }

    @Test
    public void theAccountExpiryIsStoredOnThePortalRow() {
        EpgSettings portal = portal(0);
        portals.insert(portal);
        LocalDateTime expiry = LocalDateTime.of(2027, 3, 1, 12, 0);
        manager(portal).saveLastUpdateTime(expiry, ZoneId.systemDefault());
        assertEquals(expiry, portal.expirationDate);
        assertEquals(expiry, portals.get(portal.id).expirationDate);
    }

    @Test
    public void theServerConfigurationIsPickedByTheHostSubdomainsOnlyWhenAllowedElseTheDefault() {
        List<String> hosts = Collections.singletonList("portal.example");
        ApiConfigImpl exact = new ApiConfigImpl(hosts, false, EnumSet.noneOf(DeviceFeature.class), null);
        ApiConfigImpl subdomains = new ApiConfigImpl(hosts, true, EnumSet.noneOf(DeviceFeature.class), null);
        configs = List.of(exact, subdomains);
        assertSame(subdomains, manager(portal(1)).getSessionManager());
        configs = List.of(exact);
        ApiConfig config = manager(portal(1)).getSessionManager();
        assertEquals(EnumSet.of(DeviceFeature.FEATURE_VOD), ((ApiConfigImpl) config).compatibilityFlags);
        assertEquals(config.toString(), CrashReporter.getInstance().customKeys().get("portal_configuration"));
    }

    @Test
    public void aPortalOnAServerOfTheRegistryTakesItsAspectRatioOverride() {
        configs = null;
        EpgSettings portal = portal(1);
        portal.url = "http://host-q.example/c/";
        assertEquals(AspectRatio.AR_16_9, manager(portal).getSessionManager().getAspectRatioOverride());
        assertNull(manager(portal(2)).getSessionManager().getAspectRatioOverride());
    }
}
