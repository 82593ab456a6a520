package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live TV's channel lists as ChannelRepositoryImpl serves them from the app database. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRepositoryTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final PortalDao portals = new PortalDao(db);
    private final ChannelRepositoryImpl repository = new ChannelRepositoryImpl(null, db, () -> portals);
    private long portalId;

    @After
    public void close() {
        db.close();
    }

    private long channel(long remoteId, int number, String name, String url) {
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, portalId, remoteId, "10", number, name, null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, url == null ? null : new StreamUrl(url)), false);
        return repository.getChannelByPortalAndChannelId(portalId, remoteId).getId();
    }

    private Category category(String id, CategorySubtype subtype) {
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, portalId, id, 1, subtype, null, id, null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return categories.getCategory(1, portalId, id);
    }

    private static List<String> names(List<DBChannel> list) {
        List<String> names = new ArrayList<>();
        for (DBChannel c : list) names.add(c.getName());
        return names;
    }

    private void addPortal() {
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        portalId = line.id;
    }

    @Test
    public void categoryListFollowsTheSavedSortAndStreamSourcesComeFromTheStoredUrl() {
        addPortal();
        long news = channel(100, 1, "News", "http://127.0.0.1:8080/live/1.ts");
        channel(101, 2, "Arts", null);
        Category all = category("-1", CategorySubtype.ALL_ITEMS);

        // No saved sort: by number, the flag set (the categories' sort_asc).
        assertEquals(List.of("News", "Arts"), names(repository.getChannelsForCategory(all)));
        repository.setSortOption(all, new SortOption(SortOrder.SORT_BY_NAME, true));
        assertEquals(new SortOption(SortOrder.SORT_BY_NAME, true), repository.getSortOption(new CategoryItem(all)));
        assertEquals(List.of("Arts", "News"), names(repository.getChannelsByCategoryId(all.getId())));
        assertTrue(repository.getChannelsByCategoryId(all.getId() + 50).isEmpty());

        assertEquals("http://127.0.0.1:8080/live/1.ts", repository.getStreamSource(news).url());
        assertSame(EmptyStreamSource.INSTANCE, repository.getStreamSource(repository.getChannelByPortalAndChannelId(portalId, 101).getId()));
        assertEquals("News", repository.getFirstChannelInPortal(portalId).getName());
    }

    @Test
    public void favouritesAreCountedForThePortal() throws Exception {
        addPortal();
        long news = channel(100, 1, "News", null);
        channel(101, 2, "Arts", null);
        Category favourites = category("-100", CategorySubtype.FAVORITE);
        db.categoryChannelDao().addChannel(favourites.getId(), news);

        int visible = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.countVisibleChannels(portalId, c));
        assertEquals(1, visible);
        int count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.countCategoriesForChannel(news, c));
        assertEquals(1, count); // one favourites category holds it
        assertEquals(1, repository.getChannelById(news).getFavoritesCount());
    }

    @Test
    public void aLockChangeIsSeenByTheNextListReadAndFavouritesKeepTheirOwnSort() throws Exception {
        addPortal();
        long news = channel(100, 1, "News", null);
        Category all = category("-1", CategorySubtype.ALL_ITEMS);
        Category favourites = category("-100", CategorySubtype.FAVORITE);
        assertEquals(false, repository.getChannelsForCategory(all).get(0).isLocked()); // now cached

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.updateLocked(portalId, news, true, c));
        assertEquals(true, repository.getChannelsForCategory(all).get(0).isLocked());

        // The favourites category stores its sort alone; the others' stays unset.
        repository.setSortOption(favourites, new SortOption(SortOrder.SORT_BY_NAME, false));
        assertEquals(new SortOption(SortOrder.SORT_BY_NAME, false), repository.getSortOption(new CategoryItem(favourites)));
        assertEquals(ChannelRepositoryImpl.Companion.getDefaultSortOption(), repository.getSortOption(new CategoryItem(all)));
    }
}
