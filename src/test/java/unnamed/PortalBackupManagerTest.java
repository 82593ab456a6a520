package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A backup of the settings and a server with its user category and the channel in it is written to a file and restored on another device. */
@RunWith(RobolectricTestRunner.class)
public class PortalBackupManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    static AppDatabase open(Context context) {
        return Room.inMemoryDatabaseBuilder(context, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries()
                .setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
    }

    PortalBackupManager manager(AppDatabase db) {
        PortalDao portals = new PortalDao(db);
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return null; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
            @Override public long getCurrentPortalId() { return 1; }
            @Override public EpgSettings getCurrentPortal() { return null; }
            @Override public long getRefreshInterval() { return 0; }
            @Override public ApiProvider getProvider(EpgSettings portal) { return (c, p) -> { }; }
        };
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
        MovieRepositoryImpl movies = new MovieRepositoryImpl(resolver, db);
        PortalRepositoryImpl repository = new PortalRepositoryImpl(context, db, () -> new ConnectionManager(context),
                new EpgLoader(resolver, () -> portals, () -> channels, () -> new EpgRepository(db)), resolver, portals, () -> channels,
                () -> movies, new PlayHistoryRepository(db));
        return new PortalBackupManager(context, db, new ConfigurationStateHolder(db), portals,
                new CategoryRepository(db, db.categoryDao()), channels, movies, repository);
    }

    static String query(AppDatabase db, String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void settingsAndAServerWithItsCategoriesAndChannelsAreBackedUpToAFileAndRestored() throws Exception {
        AppDatabase source = open(context);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        new PortalDao(source).insert(line);
        Category mine = new Category(0, line.id, "u1", 1, CategorySubtype.USER, null, "Mine", null, false, false, 2, null, false,
                CategoryType.FAVORITES_USER, CategoryCreator.USER);
        ((CategoryDaoImpl) source.categoryDao()).insert(mine, false);
        source.getOpenHelper().getWritableDatabase().execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name,"
                + " has_catch_up, is_pvr_enabled, is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                + " values (7, ?, 100, '1', 4, 'One', 0, 0, 0, 0, 0, 0, 0, 0)", new Object[] {line.id});
        source.getOpenHelper().getWritableDatabase().execSQL("insert into category_channels (category_id, channel_id, position) values (?, 7, 0)",
                new Object[] {mine.getId()});
        PortalBackupManager backup = manager(source);
        ImportSettings settings = new ImportSettings("en", ThemeVariant.DARK_BLUE, null, null, null, true, null, null, null, null, null, null, null);
        File file = new File(context.getCacheDir(), "backup.zip");

        List<ServerEntry> servers = (List<ServerEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> backup.exportPortals((p, c2) -> Unit.INSTANCE, c));
        try (FileOutputStream out = new FileOutputStream(file)) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> backup.writeBackupToStream(out,
                    new BackupData(1, settings, servers), new BackupOptions(true, Set.of(0), BackupAction.BACKUP), true, (p, c2) -> Unit.INSTANCE, c));
        }
        FileInputStream in = new FileInputStream(file);
        BackupData read = (BackupData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new BackupModelReader(in, null, (p, c2) -> Unit.INSTANCE, true).read(c));
        AppDatabase target = open(context);
        PortalBackupManager restore = manager(target);
        // The locale is applied on the main thread: the settings are restored from another one while it runs.
        Future<Object> settingsRestore = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> restore.applySettings(read.getSettings(), c)));
        while (!settingsRestore.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        settingsRestore.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                restore.forEachSelectedServer(read.getServers(), Collections.singleton(0), (i, c2) -> Unit.INSTANCE, c));

        assertEquals(ThemeColor.DARK_BLUE.getId() + " 1", query(target, "select theme_id || ' ' || timeshift_enabled from settings"));
        assertEquals("Line user streaming_lines", query(target, "select name || ' ' || login || ' ' || portal_api from portals"));
        assertEquals("One 4 Mine", query(target, "select ch.name || ' ' || ch.number || ' ' || c.name from channels ch"
                + " inner join category_channels cc on cc.channel_id = ch.id inner join categories c on c.id = cc.category_id"
                + " where c.subtype = " + CategorySubtype.USER.getValue()));
        source.close();
        target.close();
    }

    @Test(expected = BackupFormatException.class)
    public void aFileThatIsNotABackupIsRefused() throws Exception {
        ByteArrayInputStream yaml = new ByteArrayInputStream("servers: none\n".getBytes(StandardCharsets.UTF_8));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new BackupModelReader(yaml, null, (p, c2) -> Unit.INSTANCE, false).read(c));
    }
}
