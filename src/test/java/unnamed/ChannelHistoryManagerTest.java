package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live TV history: newest first, once per channel, written to play_history; a sync drops channels gone from the portal. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHistoryManagerTest {
    private AppDatabase db;
    private ChannelHistoryManager history;
    private final Category news = new Category(7L, 0L, "7", 1, CategorySubtype.REGULAR, null, "News", null,
            false, false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM);

    @Before
    public void setUp() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "history-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
        history = new ChannelHistoryManager(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static DBChannel channel(long id) {
        DBChannel channel = DBChannel.Companion.createEmpty();
        channel.setId(id);
        return channel;
    }

    private int rows(String where) {
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query("select count(*) from play_history where " + where)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void recallGoesToThePreviousChannelAndReplayingMovesAChannelToTheFront() {
        history.save(news, channel(1));
        history.save(news, channel(2));
        history.save(news, channel(1));

        assertEquals(1L, history.getCurrent(true).getChannel().getId());
        assertEquals(2L, history.getPreviousEntry().getChannel().getId());
        assertEquals(2, history.getEntries().size());
        assertEquals(3, rows("type = 1 and deleted_at is null"));
    }

    @Test
    public void aSyncDropsTheChannelsThePortalNoLongerHas() {
        history.save(news, channel(1));

        history.updateHistory(0L);

        assertNull(history.getLastEntry(true));
        assertEquals(1, rows("deleted_at is not null"));
    }
}
