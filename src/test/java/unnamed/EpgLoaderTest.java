package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The portal EPG through EpgLoader: a request the store does not hold is loaded from the connection's
 * EPG API, stored, and moved by the portal's EPG offset; the same request then comes from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgLoaderTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).build();

    @After
    public void close() {
        db.close();
    }

    static EpgSettings portal(long id) {
        return new EpgSettings(id, "p", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (self, method, args) -> answer.apply(method.getName()));
    }

    private EpgLoader loader(AsyncDataSource epgApi, Duration offset) {
        MovieRepository2 api = new MovieRepository2() {
            @Override public EpgSettings getSettings() { return portal(1); }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public AsyncDataSource epgApi() { return epgApi; }
            @Override public boolean supportsFeature(DeviceFeature feature) { return false; }
            @Override public unnamed.CategoryProvider getMovieCategories() { return null; }
            @Override public unnamed.CategoryProvider getSeriesCategories() { return null; }
        };
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return api; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.of(api); }
            @Override public long getCurrentPortalId() { return 1; }
            @Override public EpgSettings getCurrentPortal() { return api.getSettings(); }
            @Override public long getRefreshInterval() { return 0; }
        };
        PortalRepository portals = proxy(PortalRepository.class, name -> name.equals("getEpgOffset") ? offset : null);
        EpgRepository store = new EpgRepository(db);
        return new EpgLoader(resolver, () -> portals, () -> null, () -> store);
    }

    private static EpgResult fetch(EpgLoader loader, String epgId, Instant from, Instant to) throws InterruptedException {
        EpgRequest request = new EpgRequest2(new ChannelDetails(5, new ChannelMetadata(105), "One", epgId), from, to, 10);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.fetch(request, null, c));
    }

    @Test
    public void loadsTheXmltvGuideOfTheChannelAndGivesNothingForAnEmptyOne() throws Exception {
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + "<channel id=\"ch101\"><display-name>World News 24</display-name></channel>\n"
                + "<channel id=\"ch102\"><display-name>City News</display-name></channel>\n"
                + "<programme start=\"20261216100000 +0000\" stop=\"20261216110000 +0000\" channel=\"ch101\">"
                + "<title>Morning Report</title><desc>Headlines</desc></programme>\n"
                + "<programme start=\"20261216090000 +0100\" stop=\"20261216093000 +0100\" channel=\"ch101\">"
                + "<title>Early</title></programme>\n</tv>";
        XmlEpgProvider xml = new XmlEpgProvider(context,
                url -> new java.io.ByteArrayInputStream(guide.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                Uri.parse("http://127.0.0.1/xmltv.php"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> xml.load(c));
        EpgLoader loader = loader(new XmlEpgDataLoader(xml), Duration.ZERO);
        Instant from = Instant.parse("2026-12-16T07:00:00Z");
        Instant to = Instant.parse("2026-12-16T12:00:00Z");

        EpgResult result = fetch(loader, "ch101", from, to);

        assertEquals(FetchSource.NETWORK, result.getProvider());
        assertEquals(Arrays.asList("Early", "Morning Report"),
                Arrays.asList(result.getPrograms().get(0).getName(), result.getPrograms().get(1).getName()));
        assertEquals(Instant.parse("2026-12-16T08:00:00Z"), result.getPrograms().get(0).getStart());
        // No programme for the channel: the mapper refuses the empty list, so the load gives nothing.
        assertNull(fetch(loader, "ch102", from, to));
    }

    @Test
    public void loadsFromTheApiOnceThenFromTheStoreWithTheEpgOffset() throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        List<EpgProgram> answer = Arrays.asList(
                new EpgProgram("a", now.minus(30, ChronoUnit.MINUTES), now.plus(30, ChronoUnit.MINUTES), "News", null, null),
                new EpgProgram("b", now.plus(30, ChronoUnit.MINUTES), now.plus(90, ChronoUnit.MINUTES), "Film", "d", null));
        AtomicInteger calls = new AtomicInteger();
        AsyncDataSource epgApi = new AsyncDataSource() {
            @Override public boolean isLoaded() { return true; }
            @Override public Object load(EpgQuery query, kotlin.coroutines.Continuation<? super EpgResponse3> c) {
                calls.incrementAndGet();
                return new EpgListResult(answer, EnumSet.of(RefreshMode.FAST));
            }
        };
        EpgLoader loader = loader(epgApi, Duration.ofHours(1));

        EpgResult first = fetch(loader, null, now, now.plus(2, ChronoUnit.HOURS));
        EpgResult second = fetch(loader, null, now, now.plus(2, ChronoUnit.HOURS));

        assertEquals(FetchSource.NETWORK, first.getProvider());
        assertEquals(now.plus(30, ChronoUnit.MINUTES), first.getPrograms().get(0).getStart());
        assertEquals(now.plus(150, ChronoUnit.MINUTES), first.getPrograms().get(1).getEnd());
        assertEquals(FetchSource.CACHE, second.getProvider());
        assertEquals(first.getPrograms(), second.getPrograms());
        assertEquals(1, calls.get());
    }

    @Test
    public void clearingThePortalDeletesItsGuideAndTellsTheListeners() throws Exception {
        db.getOpenHelper().getWritableDatabase().execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name,"
                + " has_catch_up, is_pvr_enabled, is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                + " values (5, 1, 105, '1', 1, 'One', 0, 0, 0, 0, 0, 0, 0, 0)");
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        AtomicInteger calls = new AtomicInteger();
        EpgLoader loader = loader(new AsyncDataSource() {
            @Override public boolean isLoaded() { return true; }
            @Override public Object load(EpgQuery query, kotlin.coroutines.Continuation<? super EpgResponse3> c) {
                calls.incrementAndGet();
                return new EpgListResult(Arrays.asList(new EpgProgram("a", now, now.plusSeconds(3600), "News", null, null)),
                        EnumSet.of(RefreshMode.SLOW));
            }
        }, Duration.ZERO);
        fetch(loader, null, now, now.plusSeconds(600));
        fetch(loader, null, now, now.plusSeconds(600));
        assertEquals(1, calls.get());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.clearCache(1, c));

        assertEquals(Arrays.asList(EpgEvent.EPG_UPDATED), loader.getUpdates().getReplayCache());
        assertEquals(FetchSource.NETWORK, fetch(loader, null, now, now.plusSeconds(600)).getProvider());
        assertEquals(2, calls.get());
    }
}
