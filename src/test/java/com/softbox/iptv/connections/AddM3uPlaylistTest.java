package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.ByteArrayInputStream;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Optional;
import unnamed.ApiProvider;
import unnamed.ApiResolver;
import unnamed.ChannelRepositoryImpl;
import unnamed.ConnectionManager;
import unnamed.EpgLoader;
import unnamed.EpgRepository;
import unnamed.MovieRepository2;
import unnamed.MovieRepositoryImpl;
import unnamed.PlayHistoryRepository;
import unnamed.PortalRepositoryImpl;
import unnamed.ChannelContentLoader;
import unnamed.ConnectionLineArgs;
import unnamed.EpgSettings;
import unnamed.PlaylistLoaderKt;
import unnamed.PlaylistParser;
import unnamed.PortalDao;
import unnamed.ResourceKey;

/** Adding an M3U playlist by URL on its screen: the playlist is stored and its URL parses into channels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class AddM3uPlaylistTest {
    private static IptvStandIn server;
    private AppDatabase db;
    private ConnectionsTestApp app;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private static void awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void savedPlaylistUrlLoadsItsChannels() throws Exception {
        AddM3uPlaylistActivity screen = Robolectric.buildActivity(AddM3uPlaylistActivity.class).setup().get();
        assertEquals("M3U playlist #1", screen.binding.secondaryInput.getText().toString());
        assertEquals("http://", screen.binding.primaryInput.getText().toString());
        String url = server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus";
        screen.binding.primaryInput.setText(url);
        screen.binding.tertiaryInput.setText(server.baseUrl + "/xmltv.php");

        screen.binding.secondaryButton.performClick();
        awaitToast();

        List<EpgSettings> stored = app.portals.getPortalsByApiTypes(EnumSet.allOf(ResourceKey.class));
        assertEquals(1, stored.size());
        EpgSettings playlist = stored.get(0);
        assertEquals(ResourceKey.M3U8, playlist.api);
        assertEquals("M3U playlist #1", playlist.name);
        assertEquals(url, playlist.url);
        assertEquals(server.baseUrl + "/xmltv.php", playlist.xmlEpgUrl);
        assertTrue(screen.getSaved());

        ChannelContentLoader loader = new ChannelContentLoader();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(playlist.url).build()).execute()) {
            byte[] body = response.body().bytes();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    PlaylistLoaderKt.loadPlaylist(loader, new PlaylistParser().parse(new ByteArrayInputStream(body)), continuation));
        }
        assertEquals(13, loader.getLiveTv().channels.size());
    }

    @Test
    public void aPickedFileBecomesThePlaylistsUrlAndName() throws Exception {
        AddM3uPlaylistActivity screen = Robolectric.buildActivity(AddM3uPlaylistActivity.class).setup().get();
        screen.binding.tertiaryButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity", picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("path", "/storage/usb/lists/tv.m3u"));
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.secondaryButton.performClick();
        awaitToast();

        EpgSettings playlist = app.portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.M3U8)).get(0);
        assertEquals("file:///storage/usb/lists/tv.m3u", playlist.url);
        assertEquals("tv.m3u", playlist.name);
    }

    @Test
    public void editingAStoredPlaylistKeepsItsRowAndLoginType() throws Exception {
        AddM3uPlaylistActivity first = Robolectric.buildActivity(AddM3uPlaylistActivity.class).setup().get();
        first.binding.primaryInput.setText(server.baseUrl + "/get.php?username=demo&password=demo123");
        first.binding.featureToggle.performClick();
        first.binding.secondaryButton.performClick();
        awaitToast();
        EpgSettings saved = app.portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.M3U8)).get(0);
        assertTrue(saved.fastLoadingEnabled);

        ShadowToast.reset();
        Intent edit = new Intent(app, AddM3uPlaylistActivity.class)
                .putExtra("args", new ConnectionLineArgs(saved.id, saved.name, saved.url));
        AddM3uPlaylistActivity screen = Robolectric.buildActivity(AddM3uPlaylistActivity.class, edit).setup().get();
        assertEquals(saved.url, screen.binding.primaryInput.getText().toString());
        screen.binding.secondaryInput.setText("Home");
        screen.binding.featureToggle.performClick();
        screen.binding.secondaryButton.performClick();
        awaitToast();

        List<EpgSettings> stored = app.portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.M3U8));
        assertEquals(1, stored.size());
        assertEquals(saved.id, stored.get(0).id);
        assertEquals("Home", stored.get(0).name);
        assertFalse(stored.get(0).fastLoadingEnabled);
    }
    @Test
    public void aNewUrlClearsTheStoredChannelsOfThatPlaylistOnly() throws Exception {
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return null; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
            @Override public long getCurrentPortalId() { return 0; }
            @Override public EpgSettings getCurrentPortal() { return null; }
            @Override public long getRefreshInterval() { return 0; }
            @Override public ApiProvider getProvider(EpgSettings portal) { return null; }
        };
        PortalDao portals = (PortalDao) app.portals;
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        app.portalDefaults = new PortalRepositoryImpl(app, db, () -> new ConnectionManager(app),
                new EpgLoader(resolver, () -> portals, () -> channels, () -> new EpgRepository(db)), resolver, portals,
                () -> channels, () -> new MovieRepositoryImpl(resolver, db), new PlayHistoryRepository(db));
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        for (long id = 1; id <= 2; id++) {
            sql.execSQL("insert into portals (id, name, portal_url, portal_api) values (?, ?, ?, 'm3u8')",
                    new Object[] {id, "List " + id, server.baseUrl + "/get.php?username=demo&password=demo123&list=" + id});
            sql.execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name, has_catch_up, is_pvr_enabled,"
                    + " is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                    + " values (?, ?, 100, '1', 1, 'One', 0, 0, 0, 0, 0, 0, 0, 0)", new Object[] {id, id});
        }

        Intent edit = new Intent(app, AddM3uPlaylistActivity.class).putExtra("args", new ConnectionLineArgs(1, "List 1", ""));
        AddM3uPlaylistActivity screen = Robolectric.buildActivity(AddM3uPlaylistActivity.class, edit).setup().get();
        String newUrl = server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus";
        screen.binding.primaryInput.setText(newUrl);
        screen.binding.secondaryButton.performClick();
        awaitToast();

        assertEquals(newUrl, app.portals.get(1).url);
        try (Cursor c = sql.query("select portal_id from channels order by portal_id")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getLong(0));
        }
    }
}
