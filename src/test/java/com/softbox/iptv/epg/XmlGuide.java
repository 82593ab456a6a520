package com.softbox.iptv.epg;

import android.content.Context;
import android.net.Uri;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ApiResolver;
import unnamed.AsyncDataSource;
import unnamed.ComponentSettings;
import unnamed.EpgLoader;
import unnamed.EpgRepository;
import unnamed.EpgSettings;
import unnamed.MovieRepository2;
import unnamed.PortalRepository;
import unnamed.XmlEpgDataLoader;
import unnamed.XmlEpgProvider;

/** The EPG store of a portal whose guide is the given XMLTV text, as the EPG screens under test read it. */
public final class XmlGuide {
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);

    private XmlGuide() {
    }

    public static String programme(String channel, Instant start, Instant stop, String title) {
        return "<programme start=\"" + XMLTV.format(start) + "\" stop=\"" + XMLTV.format(stop) + "\" channel=\"" + channel + "\">"
                + "<title>" + title + "</title></programme>\n";
    }

    public static String guide(String... programmes) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"ch101\"><display-name>News</display-name></channel>\n"
                + "<channel id=\"ch102\"><display-name>Music</display-name></channel>\n" + String.join("", programmes) + "</tv>";
    }

    public static EpgLoader loader(Context context, AppDatabase db, String guide) throws InterruptedException {
        return loader(context, db, guide, () -> null);
    }

    /** The loader over the guide, with the channels of {@code channels} (the programme lookup needs them). */
    public static EpgLoader loader(Context context, AppDatabase db, String guide, dagger.Lazy<unnamed.ChannelRepository> channels)
            throws InterruptedException {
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
            @Override public unnamed.CategoryProvider getMovieCategories() { return null; }
            @Override public unnamed.CategoryProvider getSeriesCategories() { return null; }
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
        return new EpgLoader(resolver, () -> portals, channels, () -> store);
    }
}
