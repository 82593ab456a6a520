package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VOD category grid's pagers: a favourite category's, Recently Watched's and a server category's movies. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGridPagersTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries()
            .setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
    private final PortalDao portals = new PortalDao(db);
    private final MovieRepositoryImpl repository = new MovieRepositoryImpl(null, db);
    private final Owner owner = new Owner();
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
    private final Presenter cards = new Presenter() {
        @Override public ViewHolder onCreateViewHolder(ViewGroup parent) { return new ViewHolder(new View(parent.getContext())); }
        @Override public void onBindViewHolder(ViewHolder holder, Object item) { }
        @Override public void onUnbindViewHolder(ViewHolder holder) { }
    };

    private final class Owner implements LifecycleOwner {
        @Override public Lifecycle getLifecycle() { return lifecycle; }
    }

    @After
    public void close() {
        RxJavaPlugins.reset();
        db.close();
    }

    private long addPortal(String name) {
        EpgSettings line = new EpgSettings(0, name, "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        return line.id;
    }

    private Category category(long portalId, String id, CategorySubtype subtype) {
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, portalId, id, 2, subtype, null, id, null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return categories.getCategory(2, portalId, id);
    }

    /** Stores a movie of the portal, played at [playedAt] (0: never), linked to [category]. */
    private long movie(long portalId, Category category, String streamId, long playedAt) {
        repository.saveMovie(new DbMovie(0, portalId, category.getCategoryId(), 2, streamId, null, streamId, 0, "Movie " + streamId,
                null, null, null, null, false, null, new ArrayList<String>(), 0, new HashSet(), null, null, null, AspectRatio.AUTO,
                0, 0, SortOrder.UNSORTED, false, playedAt, false, 0));
        long id = repository.findMovie(2, portalId, streamId).getId();
        repository.getCategoryMovieDao().insertCategoryMovie(category.getId(), id);
        return id;
    }

    private static List<String> names(PresenterHost pager) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pager.size(); i++) names.add(((MediaItem) pager.get(i)).getName());
        return names;
    }

    @Test
    public void favouritesListTheCategorysMoviesInTheOrderTheyWereMarked() {
        long portalId = addPortal("Line");
        Category favourites = category(portalId, "fav", CategorySubtype.FAVORITE);
        Category action = category(portalId, "11", CategorySubtype.REGULAR);
        long first = movie(portalId, favourites, "501", 0);
        long second = movie(portalId, favourites, "502", 0);
        movie(portalId, action, "601", 0);
        repository.setFavorite(second, true);
        repository.setFavorite(first, true);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        FavoritesPager pager = new FavoritesPager(owner, repository, cards, portalId, favourites);
        assertEquals(List.of("Movie 502", "Movie 501"), names(pager));
        assertEquals(1, pager.positionOf(first));
        assertEquals(-1, pager.positionOf(first + 100));
    }

    @Test
    public void recentlyWatchedListsThePortalsPlayedMoviesLastPlayedFirst() {
        long portalId = addPortal("Line");
        long otherPortal = addPortal("Other");
        Category action = category(portalId, "11", CategorySubtype.REGULAR);
        Category recent = category(portalId, "recent", CategorySubtype.RECENTLY_WATCHED);
        movie(portalId, action, "501", 1000);
        movie(portalId, action, "502", 0);
        movie(portalId, action, "503", 3000);
        movie(otherPortal, category(otherPortal, "11", CategorySubtype.REGULAR), "701", 5000);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        RecentlyWatchedPager pager = new RecentlyWatchedPager(owner, repository, cards, portalId, recent);
        assertEquals(List.of("Movie 503", "Movie 501"), names(pager));

        // A movie played now comes first at once.
        repository.saveMovie(new DbMovie(0, portalId, "11", 2, "504", null, "504", 0, "Movie 504", null, null, null, null, false,
                null, new ArrayList<String>(), 0, new HashSet(), null, null, null, AspectRatio.AUTO, 0, 0, SortOrder.UNSORTED, false,
                9000, false, 0));
        assertEquals(List.of("Movie 504", "Movie 503", "Movie 501"), names(pager));
    }

    /** A server whose category holds [total] movies, [pageSize] a page; it records the pages asked for. */
    private static final class PagedServer implements CategoryProvider {
        final List<Integer> pagesAsked = new ArrayList<>();
        final int total;
        final int pageSize;

        PagedServer(int total, int pageSize) {
            this.total = total;
            this.pageSize = pageSize;
        }

        @Override
        public Single<MoviePage> fetchVods(long portalId, String categoryId, int page, SortOption sortOption) {
            pagesAsked.add(page);
            List<DbMovie> movies = new ArrayList<>();
            for (int i = page * pageSize; i < Math.min(total, (page + 1) * pageSize); i++) {
                movies.add(MovieFactory.create(2, portalId, String.valueOf(i)));
            }
            return Single.just(new MoviePage(movies, total));
        }

        @Override public Object getNextUpdateTime(Continuation<? super Instant> completion) { return null; }
        @Override public Object doWork(Continuation<? super Boolean> completion) { return true; }
        @Override public Flowable<?> observeMovies(SortOption sortOption) { return Flowable.empty(); }
        @Override public int pageSize() { return pageSize; }
    }

    @Test
    public void aServerCategoryLoadsTheNextPageWhenItsLastRowsAreShownUpToTheServersTotal() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        long portalId = addPortal("Line");
        Category action = category(portalId, "11", CategorySubtype.REGULAR);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        PagedServer server = new PagedServer(50, 40);

        CategoryPager pager = new CategoryPager(owner, new Fragment(), cards, server, action, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, pager.size());
        pager.get(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), server.pagesAsked);

        pager.get(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, pager.size());
        pager.get(49);
        shadowOf(Looper.getMainLooper()).idle();
        pager.get(49);
        shadowOf(Looper.getMainLooper()).idle();
        // The server's total (50) ends the pages: no page past it is asked.
        assertEquals(List.of(0, 1), server.pagesAsked);
    }
}
