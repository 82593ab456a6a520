package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel and category DAOs of the app database as the live TV repository calls them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelCategoryDaoTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final ChannelDaoImpl channels = (ChannelDaoImpl) db.channelDao();
    private final CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();

    @After
    public void close() {
        db.close();
    }

    private long channel(long remoteId, int number, String name, boolean locked) {
        channels.insert(new DBChannel(0, 1, remoteId, "10", number, name, null, null, false, false, false, 0, false, locked,
                0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        try (android.database.Cursor c = db.query("select id from channels where channel_id = ?", new Object[]{remoteId})) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private Category category(String id, CategorySubtype subtype) {
        categories.insert(new Category(0, 1, id, 1, subtype, null, id, null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return categories.getCategory(1, 1, id);
    }

    private static List<String> names(List<DBChannel> list) {
        List<String> names = new ArrayList<>();
        for (DBChannel c : list) names.add(c.getName());
        return names;
    }

    @Test
    public void favouritesAreLinkedListedInOrderAndCounted() {
        long news = channel(100, 2, "News", false);
        long arts = channel(101, 1, "Arts", false);
        Category favourites = category("-100", CategorySubtype.FAVORITE);
        CategoryChannelDao links = db.categoryChannelDao();

        links.addChannel(favourites.getId(), news);
        links.addChannel(favourites.getId(), arts);
        links.addChannel(favourites.getId(), news); // already there: stays once
        channels.updateFavoritesCount(news);

        assertEquals(List.of("Arts", "News"), names(channels.getChannels(favourites.getId(), CategorySubtype.FAVORITE, SortOrder.SORT_BY_NAME, true, false)));
        assertEquals(List.of("News", "Arts"), names(channels.getChannels(favourites.getId(), CategorySubtype.FAVORITE, SortOrder.SORT_BY_POSITION, true, false)));
        assertEquals(1, channels.getChannels(favourites.getId(), CategorySubtype.FAVORITE, SortOrder.SORT_BY_NUMBER, true, false).get(1).getFavoritesCount());

        links.removeChannel(favourites.getId(), news);
        assertEquals(List.of("Arts"), names(channels.getChannels(favourites.getId(), CategorySubtype.FAVORITE, SortOrder.SORT_BY_NUMBER, true, false)));
    }

    @Test
    public void allAndLockedCategoriesListThePortalsChannelsAndSortIsStoredPerCategory() {
        channel(100, 2, "News", true);
        channel(101, 1, "Arts", false);
        Category all = category("-1", CategorySubtype.ALL_ITEMS);
        Category locked = category("-200", CategorySubtype.LOCKED);

        assertEquals(List.of("News", "Arts"), names(channels.getChannels(all.getId(), CategorySubtype.ALL_ITEMS, SortOrder.SORT_BY_NUMBER, false, false)));
        assertEquals(List.of("News"), names(channels.getChannels(locked.getId(), CategorySubtype.LOCKED, SortOrder.SORT_BY_NUMBER, true, false)));
        assertEquals(locked.getId(), categories.findCategory(1L, 1, CategorySubtype.LOCKED).getId());

        assertNull(categories.getSortSettings(all.getId()));
        categories.updateSortOption(1, "-1", 1, SortOrder.SORT_BY_NAME, false);
        assertEquals(new SortOption(SortOrder.SORT_BY_NAME, false), categories.getSortSettings(all.getId()));
        assertNull(categories.getSortSettings(locked.getId()));
        // A replacing write of the stored category keeps its sort, direction included.
        categories.insert(categories.getCategoryById(all.getId()), true);
        assertEquals(new SortOption(SortOrder.SORT_BY_NAME, false), categories.getSortSettings(all.getId()));
    }
}
