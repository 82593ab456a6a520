package com.quatetia.features.epg.ui.single;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.AsyncDataSource;
import unnamed.ComponentSettings;
import unnamed.EpgLoader;
import unnamed.EpgRepository;
import unnamed.EpgSettings;
import unnamed.Item;
import unnamed.MovieRepository2;
import unnamed.PortalRepository;
import unnamed.ProgramData2;
import unnamed.XmlEpgDataLoader;
import unnamed.XmlEpgProvider;

/** The single-channel EPG: a channel's programmes of the day from its XMLTV guide, the one on air marked live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgramListModernTest {
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).build();

    @After
    public void close() {
        db.close();
    }

    private static String programme(Instant start, Instant stop, String title) {
        return "<programme start=\"" + XMLTV.format(start) + "\" stop=\"" + XMLTV.format(stop) + "\" channel=\"ch101\">"
                + "<title>" + title + "</title></programme>\n";
    }

    private EpgLoader loader(String guide) throws Exception {
        XmlEpgProvider xml = new XmlEpgProvider(context,
                url -> new ByteArrayInputStream(guide.getBytes(StandardCharsets.UTF_8)), Uri.parse("http://127.0.0.1/xmltv.php"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> xml.load(c));
        AsyncDataSource epgApi = new XmlEpgDataLoader(xml);
        EpgSettings portal = new EpgSettings(1, "p", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
        MovieRepository2 api = new MovieRepository2() {
            @Override public EpgSettings getSettings() { return portal; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public AsyncDataSource epgApi() { return epgApi; }
        };
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return api; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.of(api); }
            @Override public long getCurrentPortalId() { return 1; }
            @Override public EpgSettings getCurrentPortal() { return portal; }
            @Override public long getRefreshInterval() { return 0; }
        };
        PortalRepository portals = (PortalRepository) Proxy.newProxyInstance(PortalRepository.class.getClassLoader(),
                new Class<?>[] {PortalRepository.class}, (self, method, args) -> method.getName().equals("getEpgOffset") ? Duration.ZERO : null);
        EpgRepository store = new EpgRepository(db);
        return new EpgLoader(resolver, () -> portals, () -> null, () -> store);
    }

    @Test
    public void listsTheDaysProgrammesWithTheOneOnAirLive() throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"ch101\"><display-name>News</display-name></channel>\n"
                + programme(now.minus(3, ChronoUnit.HOURS), now.minus(1, ChronoUnit.HOURS), "Morning")
                + programme(now.minus(1, ChronoUnit.HOURS), now.plus(1, ChronoUnit.HOURS), "Noon")
                + programme(now.plus(1, ChronoUnit.HOURS), now.plus(2, ChronoUnit.HOURS), "Evening")
                + "</tv>";
        ProgramListModern list = new ProgramListModern(context, null);
        list.onFinishInflate();
        list.epgDataManager = loader(guide);
        list.channel = new DBChannel(5, 1, 105, "7", 12, "News", null, null, false, false,
                false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> list.loadPrograms(
                now.minus(3, ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toLocalDate(), now.plus(3, ChronoUnit.HOURS), c));
        ShadowLooper.idleMainLooper();

        List<String> names = new ArrayList<>();
        List<Boolean> live = new ArrayList<>();
        for (Item item : list.getItems()) {
            names.add(((ProgramData2) item).getName());
            live.add(((ProgramData2) item).getLive());
        }
        assertEquals(Arrays.asList("Morning", "Noon", "Evening"), names);
        assertEquals(Arrays.asList(false, true, false), live);
        assertEquals("Morning", list.getCurrentProgramOrNull().getName());
    }
}
