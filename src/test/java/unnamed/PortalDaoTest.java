package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.time.Duration;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored connections: PortalDao (the app's PortalRepository) over the app database's portals table. */
@RunWith(RobolectricTestRunner.class)
public class PortalDaoTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final PortalDao portals = new PortalDao(db);

    @After
    public void close() {
        db.close();
    }

    private static EpgSettings line(long id, String name, ResourceKey api, String password) {
        return new EpgSettings(id, name, "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", password, null,
                null, api, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false,
                StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
    }

    @Test
    public void addedConnectionsAreListedByTheirKindAndReadBack() {
        EpgSettings added = line(0, "Line", ResourceKey.STREAMING_LINES, "secret");
        assertTrue(portals.insert(added));
        assertTrue(portals.insert(line(0, "Portal", ResourceKey.STALKER, null)));

        List<EpgSettings> lines = portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.STREAMING_LINES));
        assertEquals(1, lines.size());
        assertEquals(lines.get(0).id, added.id); // the saved connection takes its new id
        EpgSettings stored = portals.get(added.id);
        assertEquals("Line", stored.name);
        assertEquals("secret", stored.password);
        assertEquals("0000", stored.parentalPassword); // the column's default parental password
        assertEquals(StreamFormat.NONE, stored.streamFormat);
        assertEquals(0, stored.epgSource.id); // none given: the server's own EPG, the column's default
        assertTrue(portals.isPerCategoryNumbering(stored.id));
        assertEquals(2, portals.countByApiTypes(EnumSet.of(ResourceKey.STREAMING_LINES, ResourceKey.STALKER)));
        assertNull(portals.get(stored.id + 100));
    }

    @Test
    public void savingAStoredConnectionAgainChangesItsRowInsteadOfAddingOne() {
        portals.insert(line(0, "Line", ResourceKey.STUB, "old"));
        long id = portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.STUB)).get(0).id;

        portals.insert(line(id, "Renamed", ResourceKey.STUB, "new"));
        portals.updateApiPlatform(id, ResourceKey.XTREAM_CODES);

        assertEquals(0, portals.countByApiTypes(EnumSet.of(ResourceKey.STUB)));
        EpgSettings stored = portals.get(id);
        assertEquals("Renamed", stored.name);
        assertEquals("new", stored.password);
        assertEquals(ResourceKey.XTREAM_CODES, stored.api);
        assertFalse(portals.isPerCategoryNumbering(id + 1)); // no such connection
    }

    @Test
    public void bufferTimeAndParentalPasswordAreKeptPerConnection() throws Exception {
        EpgSettings line = line(0, "Line", ResourceKey.STREAMING_LINES, "secret");
        portals.insert(line);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> portals.updateBufferSize(line.id, 7, c));
        portals.updateParentalPassword(line.id, "1234");

        assertEquals(7, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> portals.queryBufferSize(line.id, c)));
        assertEquals("1234", portals.getParentalPassword(line.id));
        // No such connection: no buffer time, no password.
        assertEquals(0, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> portals.queryBufferSize(line.id + 1, c)));
        assertNull(portals.getParentalPassword(line.id + 1));
    }
}
