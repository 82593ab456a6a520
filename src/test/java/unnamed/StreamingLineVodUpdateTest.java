package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VOD update worker on a streaming line (its movieCategories, VodCategoryUpdater) against the IPTV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StreamingLineVodUpdateTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The line 3 of StreamingLineProviderTest, signed in. */
    private static ApiManager signedIn(AppDatabase db, String url) throws Exception {
        ApiManager manager = StreamingLineProviderTest.signIn(db, url, "demo", "demo123");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
        return manager;
    }

    private ListenableWorker.Result runVodUpdate(ApiManager manager) throws Exception {
        Data movies = new Data.Builder().putLong("server_id", 3).putInt("category_type", 2).build();
        return new VodUpdatePeriodicWorker(context, WorkerParams.of(movies), manager).startWork().get(40, TimeUnit.SECONDS);
    }

    private static List<String> rows(AppDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (android.database.Cursor c = db.query(sql, null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
        }
        return rows;
    }

    private static AppDatabase db() {
        return Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    }

    @Test
    public void theUpdateStoresTheLinesMovieCategoriesAndItsMovies() throws Exception {
        AppDatabase db = db();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = signedIn(db, server.baseUrl + "/");
            assertEquals(ListenableWorker.Result.success(), runVodUpdate(manager));
            assertEquals(List.of("0 All movies", "-100 Favorites", "-200 Recently watched", "11 Action", "12 Drama", "13 Documentaries"),
                    rows(db, "select category_id, name from categories where portal_id = 3 and type = 2 order by id"));
            // The first page of "All movies" in the default order, stored as the line's movies.
            assertEquals(List.of("501 Heat Wave", "502 The Long Road", "503 Night Runner", "504 Deep Blue Planet", "505 Quiet Harbour"),
                    rows(db, "select portal_movie_id, name from movies where portal_id = 3 and category_type = 2 order by portal_movie_id"));
            // The category grid's pager (fetchVods) pages a category from the stored list.
            MoviePage action = manager.getApiOrNull().getMovieCategories().fetchVods(3, "11", 0, SortOption.defaultSortOrder()).blockingGet();
            assertEquals(2, action.movies.size());
            // The server's total of the category rides with the page.
            assertEquals(2, action.totalCount);
        } finally {
            db.close();
        }
    }

    @Test
    public void aLineThatStopsAnsweringFailsTheUpdateAndStoresNothing() throws Exception {
        AppDatabase db = db();
        ApiManager manager;
        try (IptvStandIn server = new IptvStandIn()) {
            manager = signedIn(db, server.baseUrl + "/");
        }
        try {
            assertEquals(ListenableWorker.Result.failure(), runVodUpdate(manager));
            assertEquals(List.of(), rows(db, "select category_id, name from categories where portal_id = 3 and type = 2"));
        } finally {
            db.close();
        }
    }
}
