package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A VOD category's movies as its grid reads them from MovieRepositoryImpl: only that category's, in the order picked. */
@RunWith(RobolectricTestRunner.class)
public class MovieRepositoryGridTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries()
            // The live queries run on the test thread, so a query has its answer once the looper is idle.
            .setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
    private final PortalDao portals = new PortalDao(db);
    private final MovieRepositoryImpl repository = new MovieRepositoryImpl(null, db);
    private long portalId;

    @After
    public void close() {
        db.close();
    }

    private void addPortal() {
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        portalId = line.id;
    }

    private Category category(String id, String name) {
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, portalId, id, 2, CategorySubtype.REGULAR, null, name, null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return categories.getCategory(2, portalId, id);
    }

    /** Stores a movie of the streaming line as the VOD sync does, and links it to [category]. */
    private long movie(Category category, String streamId, String name, long addedAt) {
        // Bits: ratings empty, aspect ratio AUTO, sort UNSORTED (DbMovie's defaults).
        int defaults = 131072 | 2097152 | 16777216;
        repository.saveMovie(new DbMovie(portalId, category.getCategoryId(), 2, streamId, streamId, 0, name, null, null, null,
                "http://127.0.0.1:8080/movie/user/pw/" + streamId + ".mkv", false, null, new ArrayList<String>(), 0, null, addedAt,
                false, 0, defaults));
        long id = repository.findMovie(2, portalId, streamId).getId();
        repository.getCategoryMovieDao().insertCategoryMovie(category.getId(), id);
        return id;
    }

    private static List<String> names(LiveData<List<DbMovie>> live) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (DbMovie m : live.getValue()) names.add(m.getName());
        return names;
    }

    @Test
    public void aCategoryShowsItsOwnMoviesInTheOrderPicked() {
        addPortal();
        Category action = category("11", "Action");
        Category drama = category("12", "Drama");
        movie(action, "501", "Heat Wave", 300);
        movie(action, "502", "Armoured", 100);
        movie(drama, "601", "Quiet Days", 200);

        LiveData<List<DbMovie>> byName = repository.observeMovies(action.getId(), SortOrder.SORT_BY_NAME, true);
        byName.observeForever(list -> { });
        assertEquals(List.of("Armoured", "Heat Wave"), names(byName));

        LiveData<List<DbMovie>> newestFirst = repository.observeMovies(action.getId(), SortOrder.SORT_BY_DATE, false);
        newestFirst.observeForever(list -> { });
        assertEquals(List.of("Heat Wave", "Armoured"), names(newestFirst));

        assertEquals(List.of("Quiet Days"), names(observe(drama)));
    }

    @Test
    public void aMovieTakenOutOfACategoryAndBackLeavesTheOthersThere() throws Exception {
        addPortal();
        Category action = category("11", "Action");
        long heat = movie(action, "501", "Heat Wave", 300);
        movie(action, "502", "Armoured", 100);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshMovie(action.getId(), heat, false, c));
        assertEquals(List.of("Armoured"), names(observe(action)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshMovie(action.getId(), heat, true, c));
        assertEquals(List.of("Armoured", "Heat Wave"), names(observe(action)));
    }

    private LiveData<List<DbMovie>> observe(Category category) {
        LiveData<List<DbMovie>> live = repository.observeMovies(category.getId(), SortOrder.SORT_BY_NAME, true);
        live.observeForever(list -> { });
        return live;
    }

    @Test
    public void favouritesTakeTheNextPlaceAndAnUnknownMovieIsNotMarked() {
        addPortal();
        Category action = category("11", "Action");
        long heat = movie(action, "501", "Heat Wave", 300);
        long armoured = movie(action, "502", "Armoured", 100);

        assertTrue(repository.setFavorite(armoured, true));
        assertTrue(repository.setFavorite(heat, true));
        assertTrue(repository.findMovieById(heat).isFavorite());
        // Favourites keep the order they were added in.
        assertEquals(List.of("Armoured", "Heat Wave"), names(observeBy(action, SortOrder.SORT_BY_FAV)));
        assertFalse(repository.setFavorite(heat + 100, true));
    }

    private LiveData<List<DbMovie>> observeBy(Category category, SortOrder order) {
        LiveData<List<DbMovie>> live = repository.observeMovies(category.getId(), order, true);
        live.observeForever(list -> { });
        return live;
    }
}
