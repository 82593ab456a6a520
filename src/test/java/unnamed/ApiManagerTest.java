package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.core.Maybe;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding which API a connection's server speaks (ApiManager.fetchApiResult), against a local server. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private static final PlayerSourceResolver ANSWERS = new PlayerSourceResolver() {
        @Override public void init(android.content.Context context, SourceConfig config) { }
        @Override public Maybe resolveMaybe(EpgSettings portal, Uri uri, List hosts, SourceCredentials credentials) { return Maybe.just(new PortalInfo(true, null)); }
        @Override public OkHttpClient resolveUri(Uri uri, List hosts, SourceCredentials credentials) { return new OkHttpClient(); }
        @Override public String toPlayableUrl(String uri) { return uri; }
        @Override public Maybe<Optional<String>> resolveAsync(Uri uri, List hosts, SourceCredentials credentials) { return Maybe.just(Optional.empty()); }
        @Override public boolean isEnabled() { return true; }
    };

    @Test
    public void aMacPortalResolvesToTheHighestRankedMacApiAtTheUrlTheServerSendsItTo() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<meta http-equiv=\"refresh\" content=\"0; URL='/stalker_portal/c/'\">".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        Map<ApiKey, PlayerSourceResolver> helpers = new LinkedHashMap<>();
        for (ResourceKey api : ResourceKey.values()) {
            int priority = api == ResourceKey.STUB ? 0 : api == ResourceKey.STALKER ? 5 : api == ResourceKey.XTREAM_CODES ? 10 : 20;
            helpers.put(PortalApiConverter.newTrackGroup(api, priority, api == ResourceKey.STUB, new ResourceKey[0], true), ANSWERS);
        }
        ApiManager manager = new ApiManager(ApplicationProvider.getApplicationContext(), () -> null, helpers, db, () -> null, () -> null,
                new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> null, () -> null,
                new PortalDao(db), new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> null,
                () -> null, () -> null, () -> null);
        EpgSettings portal = new EpgSettings(1, "p", base + "/", null, false, null, null, null, null, null, null, null, null,
                ResourceKey.STUB, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        try {
            ResolvedApi api = BuildersKt.<ResolvedApi>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> manager.fetchApiResult(portal, Uri.parse(base + "/"), c));
            // M3U8 and STREAMING_LINES rank higher but a MAC portal never probes them.
            assertEquals(ResourceKey.XTREAM_CODES, api.key.resourceKey());
            assertEquals(base + "/stalker_portal/c/", api.uri.toString());
        } finally {
            server.stop(0);
            db.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void aPortalOfUnknownKindLoadsAsTheStubApiSignsInAndBecomesTheSelectedConnection() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        ConfigurationStateHolder settings = new ConfigurationStateHolder(db);
        List<PortalState> reported = new ArrayList<>();
        ApiManager manager = new ApiManager(ApplicationProvider.getApplicationContext(), () -> reported::add,
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STUB, 0, true, new ResourceKey[0], true), new DefaultPortalInfoSource()),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                settings, () -> none(ChannelRepository.class), () -> none(IEpgAutoUpdateManager.class), portals,
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> new ChannelHistoryManager(db),
                () -> none(MovieRepository.class), () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
        portals.insert(new EpgSettings(7, "p", "http://box.portal.example/c/", null, false, null, null, null, null, null, null, null, null,
                ResourceKey.STUB, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        try {
            ResumeResult signedIn = BuildersKt.<ResumeResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(7, c));
            assertEquals(0, signedIn.code);
            assertEquals(7, settings.settings.portalId);
            assertEquals(PortalStatus.OK, reported.get(0).status);
            // The STUB API is a placeholder: the app sees no API yet.
            assertNull(manager.getApiOrNull());
        } finally {
            db.close();
        }
    }
}
