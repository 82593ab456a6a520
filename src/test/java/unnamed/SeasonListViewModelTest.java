package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A series' seasons from the streaming line (IPTV stand-in), as the movie info screen's season list loads them. */
@RunWith(RobolectricTestRunner.class)
public class SeasonListViewModelTest {
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void aSeriesSeasonsComeFromTheLineAndAreKeptAsItsSeasonRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            // An earlier test of this run may have set it up already.
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try (IptvStandIn server = new IptvStandIn()) {
            PortalDao portals = new PortalDao(db);
            portals.insert(new EpgSettings(3, "line", server.baseUrl + "/", null, false, null, null, null, null, "demo", "demo123",
                    null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                    false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
            ApiManager manager = new ApiManager(context, () -> status -> { },
                    Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                            new StalkerPortalProvider()),
                    db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(),
                    () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals),
                    () -> new EpgAutoUpdateManagerImpl(context), portals, new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                    new MovieNameParserImpl(), () -> new ChannelHistoryManager(db), () -> none(MovieRepository.class),
                    () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
            MovieRepositoryImpl movies = new MovieRepositoryImpl(manager, db);
            // The stand-in's series 701 of category 21, as the VOD grid stores it.
            DbMovie series = new DbMovie(3, "21", 3, "701", "701", 17, "City Detectives", null, null, null, null, false, null,
                    Collections.emptyList(), 0, new HashSet<>(), 0L, false, 0, 2097152 | 16777216);
            movies.saveMovie(series);

            SeasonListViewModel model = new SeasonListViewModel(movies, manager.getApiOrNull(), series, SortOption.defaultSortOrder());
            SeasonList seasons = null;
            for (int i = 0; i < 100 && seasons == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                seasons = model.getSeasons().getValue();
            }
            assertNotNull("no seasons", seasons);
            List<String> shown = new ArrayList<>();
            for (SeasonInfo2 season : seasons) {
                DbMovie row = movies.findMovieById(season.getId());
                shown.add(season.getNumber() + " " + season.getName() + " " + row.getParentId() + " " + row.getFilesCount());
            }
            assertEquals(List.of("1 Season 1 701 3", "2 Season 2 701 2"), shown);

            // Loaded again, the seasons keep their rows.
            SeasonListViewModel again = new SeasonListViewModel(movies, manager.getApiOrNull(), series, SortOption.defaultSortOrder());
            SeasonList second = null;
            for (int i = 0; i < 100 && second == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                second = again.getSeasons().getValue();
            }
            assertNotNull(second);
            assertEquals(seasons.get(0).getId(), second.get(0).getId());
        } finally {
            db.close();
        }
    }
}
