package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.File;
import java.time.Instant;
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

/** Deleting a connection removes what the app kept for it and nothing of the other connections. */
@RunWith(RobolectricTestRunner.class)
public class PortalRepositoryImplTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    private final PortalDao portals = new PortalDao(db);
    private final EpgRepository guide = new EpgRepository(db);
    private final List<EpgSettings> cleanedUp = new ArrayList<>();
    private final ApiResolver resolver = new ApiResolver() {
        @Override public MovieRepository2 getApiOrNull() { return null; }
        @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
        @Override public long getCurrentPortalId() { return 1; }
        @Override public EpgSettings getCurrentPortal() { return null; }
        @Override public long getRefreshInterval() { return 0; }
        @Override public ApiProvider getProvider(EpgSettings portal) { return (c, p) -> cleanedUp.add(p); }
    };
    private final ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
    private final PortalRepositoryImpl repository = new PortalRepositoryImpl(context, db, () -> new ConnectionManager(context),
            new EpgLoader(resolver, () -> portals, () -> channels, () -> guide), resolver, portals, () -> channels,
            () -> new MovieRepositoryImpl(resolver, db), new PlayHistoryRepository(db));

    @After
    public void close() {
        db.close();
    }

    private void addContent(long portalId, long channelId) throws Exception {
        sql.execSQL("insert into portals (id, name, portal_url, portal_api) values (?, ?, ?, 'stalker')",
                new Object[] {portalId, "P" + portalId, "http://127.0.0.1:8080/p" + portalId + "/c/"});
        sql.execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name, has_catch_up, is_pvr_enabled,"
                + " is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio) values (?, ?, 100, '1', 1, 'One', 0, 0, 0, 0, 0, 0, 0, 0)",
                new Object[] {channelId, portalId});
        sql.execSQL("insert into categories (portal_id, category_id, type, subtype, name, is_censored, is_user_locked, is_hidden, items,"
                + " sort_by, sort_asc, priority, editable, is_favorite, created_by) values (?, '1', 1, 0, 'News', 0, 0, 0, 1, 0, 1, 0, 0, 0, 'SYSTEM')",
                new Object[] {portalId});
        sql.execSQL("insert into movies (portal_id, category_id, category_type, portal_movie_id, movie_id, movie_type, name, is_favorite,"
                + " genres, episode_index, ratings, aspect_ratio, added_at, synced_at, sort_by, sort_asc, played_at, censored, files_count)"
                + " values (?, '1', 2, 'm1', 'm1', 0, 'Film', 0, '', 0, '', 0, 0, 0, 0, 1, 0, 0, 0)", new Object[] {portalId});
        sql.execSQL("insert into play_history (portal_id, type, category_id, item_id, played_at) values (?, 1, 1, ?, 0)",
                new Object[] {portalId, channelId});
        sql.execSQL("insert into key_values (portal_id, key, value, type) values (?, 'token', 'abc', 0)", new Object[] {portalId});
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        ProgramData programs = new ProgramData(now, now.plusSeconds(3600), now.plusSeconds(3600), new ArrayList<>(Arrays.asList(
                new EpgProgramItem("now", "Now", null, now, now.plusSeconds(3600)))));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> guide.saveProgramGuide(channelId, programs, c));
    }

    private int count(String table, String column, long value) {
        try (Cursor c = sql.query("select count(*) from " + table + " where " + column + " = ?", new Object[] {value})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void deletePortalRemovesItsContentGuideCacheAndProviderDataAndKeepsTheOthers() throws Exception {
        addContent(1, 5);
        addContent(2, 6);
        EpgSettings portal = portals.get(1);
        File epgCache = new File(context.getCacheDir(), "epg/" + TextUtils2.sha1Hex(portal.url).substring(0, 10));
        assertTrue(epgCache.mkdirs());

        repository.deletePortal(portal);

        for (String table : new String[] {"channels", "categories", "movies", "play_history", "key_values"}) {
            assertEquals(table, 0, count(table, "portal_id", 1));
            assertEquals(table, 1, count(table, "portal_id", 2));
        }
        assertEquals(0, count("programs", "channel_id", 5));
        assertEquals(1, count("programs", "channel_id", 6));
        assertFalse(epgCache.exists());
        assertEquals(1, cleanedUp.size());
        assertSame(portal, cleanedUp.get(0));
    }

    @Test
    public void newPlaylistIsNamedAfterHowManyExistAndANewLineSignsInWithoutCredentials() throws Exception {
        portals.insert(new EpgSettings(0, "List", "http://127.0.0.1:8080/get.php", null, false, null, null, null, null, null, null,
                null, null, ResourceKey.M3U8, null, false, null, java.time.Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, EpgSource.XML_EPG, false, null, null, null, null, null));
        EpgSettings playlist = (EpgSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.createPortalForType(ResourceKey.M3U8, "http://127.0.0.1:8080/a.m3u", false, c));
        assertEquals("M3U playlist #2", playlist.name);
        assertEquals(EpgSource.XML_EPG, playlist.epgSource);

        EpgSettings line = (EpgSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.createPortalForType(ResourceKey.STREAMING_LINES, "http://127.0.0.1:8080/", false, c));
        assertEquals(ResourceKey.STREAMING_LINES, line.api);
        assertEquals("", line.login);
        assertEquals("", line.password);
    }

    @Test
    public void aPortalSignsInWithTheGivenMacElseTheDevicesAndItsIdsComeFromThatMac() throws Exception {
        PortalDraft given = (PortalDraft) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.buildPortal(
                null, ResourceKey.STUB, "http://127.0.0.1:8080/c/", null, null, false, "00:1A:79:12:34:56", null, null, null, c));
        assertEquals("00:1A:79:12:34:56", given.getMac());
        assertEquals(TextUtils2.sha256Hex("00:1A:79:12:34:56"), given.getDeviceId());
        assertEquals(TextUtils2.deviceIdHash("00:1A:79:12:34:56"), given.getDeviceId2());
        assertEquals(context.getString(com.softbox.iptv.R.string.default_portal_name), given.getName());

        PortalDraft device = (PortalDraft) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.buildPortal(
                "Mine", ResourceKey.STUB, "http://127.0.0.1:8080/c/", null, null, false, null, null, null, "SN1", c));
        String prefix = context.getString(com.softbox.iptv.R.string.default_mac_prefix);
        assertTrue(device.getMac(), device.getMac().startsWith(prefix.toUpperCase()) && device.getMac().length() == prefix.length() + 8);
        assertEquals(TextUtils2.sha256Hex(device.getMac()), device.getDeviceId());
        assertEquals("SN1", device.getSerialNumber());
    }
}
