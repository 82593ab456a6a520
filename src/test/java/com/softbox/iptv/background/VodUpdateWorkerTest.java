package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import io.reactivex.rxjava3.core.Flowable;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiResolver;
import unnamed.CategoryProvider;
import unnamed.ComponentSettings;
import unnamed.EpgSettings;
import unnamed.EstimateMap;
import unnamed.MappedWorkerFactory;
import unnamed.MovieRepository2;
import unnamed.SortOption;

/** The VOD worker, built by the app's worker factory, refreshes the categories of the server it was queued for. */
@RunWith(RobolectricTestRunner.class)
public class VodUpdateWorkerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Categories last updated at [updated], whose refresh answers [refreshOk] and whose movies come from [movies]. */
    private static final class Categories implements CategoryProvider {
        final List<String> calls = new ArrayList<>();
        final Instant updated; final boolean refreshOk; final Flowable<?> movies;
        Categories(Instant updated, boolean refreshOk, Flowable<?> movies) {
            this.updated = updated; this.refreshOk = refreshOk; this.movies = movies;
        }
        @Override public Object getNextUpdateTime(Continuation<? super Instant> c) { return updated; }
        @Override public Object doWork(Continuation<? super Boolean> c) { calls.add("refresh"); return refreshOk; }
        @Override public Flowable<?> observeMovies(SortOption sortOption) { calls.add("movies " + sortOption.getSortOrder()); return movies; }
    }

    private static MovieRepository2 api(long id, CategoryProvider movies, CategoryProvider series) {
        EpgSettings settings = new EpgSettings(id, "p", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
        return new MovieRepository2() {
            @Override public EpgSettings getSettings() { return settings; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public unnamed.AsyncDataSource epgApi() { return null; }
            @Override public CategoryProvider getMovieCategories() { return movies; }
            @Override public CategoryProvider getSeriesCategories() { return series; }
        };
    }

    private ListenableWorker.Result run(MovieRepository2 api, Data input) throws Exception {
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return api; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.ofNullable(api); }
            @Override public long getCurrentPortalId() { return api.getSettings().id; }
            @Override public EpgSettings getCurrentPortal() { return api == null ? null : api.getSettings(); }
            @Override public long getRefreshInterval() { return 0; }
        };
        WorkerAssistedFactory<VodUpdatePeriodicWorker> factory = (c, p) -> new VodUpdatePeriodicWorker(c, p, resolver);
        MappedWorkerFactory workers = new MappedWorkerFactory(
                EstimateMap.fromMap(Collections.singletonMap(VodUpdatePeriodicWorker.class, () -> factory)));
        return workers.createWorker(context, VodUpdatePeriodicWorker.class.getName(), WorkerParams.of(input))
                .startWork().get(10, TimeUnit.SECONDS);
    }

    private static Data queued(long serverId, int categoryType) {
        return new Data.Builder().putLong("server_id", serverId).putInt("category_type", categoryType).build();
    }

    @Test
    public void refreshesTheQueuedServersSeriesThenLoadsTheirMovies() throws Exception {
        Categories movies = new Categories(null, true, Flowable.just(List.of()));
        Categories series = new Categories(Instant.now().minus(Duration.ofHours(8)), true, Flowable.just(List.of()));
        assertEquals(ListenableWorker.Result.success(), run(api(7, movies, series), queued(7, 3)));
        assertEquals(List.of("refresh", "movies SORT_BY_NUMBER"), series.calls);
        assertTrue(movies.calls.isEmpty());
    }

    @Test
    public void recentUpdateSkipsFailedRefreshOrNoMoviesFail() throws Exception {
        Categories recent = new Categories(Instant.now().minus(Duration.ofMinutes(10)), true, Flowable.just(List.of()));
        assertEquals(ListenableWorker.Result.success(), run(api(7, recent, null), queued(7, 2)));
        assertTrue(recent.calls.isEmpty());
        assertEquals(ListenableWorker.Result.failure(), run(api(7, new Categories(null, false, Flowable.just(List.of())), null), queued(7, 2)));
        assertEquals(ListenableWorker.Result.failure(), run(api(7, new Categories(null, true, Flowable.empty()), null), queued(7, 2)));
    }

    @Test
    public void badInputOrAnotherServerFailsAndNoConnectionSucceeds() throws Exception {
        Categories movies = new Categories(null, true, Flowable.just(List.of()));
        assertEquals(ListenableWorker.Result.failure(), run(api(7, movies, null), new Data.Builder().putInt("category_type", 2).build()));
        assertEquals(ListenableWorker.Result.failure(), run(api(7, movies, null), new Data.Builder().putLong("server_id", 7).build()));
        assertEquals(ListenableWorker.Result.failure(), run(api(7, movies, null), queued(8, 2)));
        assertEquals(ListenableWorker.Result.failure(), run(api(7, movies, null), queued(7, 4)));
        assertEquals(ListenableWorker.Result.success(), run(null, queued(7, 2)));
        assertTrue(movies.calls.isEmpty());
    }
}
