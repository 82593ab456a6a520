package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.Collections;
import java.util.EnumSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored movie's TMDB details (MovieInfoLoaderImpl) from the TMDB stand-in (stubs/server/tmdb). */
@RunWith(RobolectricTestRunner.class)
public class MovieInfoLoaderTest {
    private static com.softbox.iptv.vod.TmdbStandIn server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = new com.softbox.iptv.vod.TmdbStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        server.close();
    }

    private static Object load(String name, int movieType) throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        ApiManager manager = new ApiManager(ApplicationProvider.getApplicationContext(), () -> null, Collections.emptyMap(), db,
                () -> null, () -> null, new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class),
                new ConfigurationStateHolder(db), () -> null, () -> null, new PortalDao(db),
                new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), new MovieNameParserImpl(), () -> null,
                () -> null, () -> null, () -> null);
        MovieInfoLoaderImpl loader = new MovieInfoLoaderImpl(new TmdbConfigProvider(null, new LocaleHolder()),
                new MovieNameParserImpl(), manager);
        DbMovie movie = new DbMovie(1, "7", 2, "m1", "m1", movieType, name, null, null, null, "http://127.0.0.1/m1",
                false, null, Collections.emptyList(), 0, null, 0, false, 0, 19005440);
        MediaItem item = new MovieInfoWrapper(new MovieDataWrapper(movie, null));
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.loadMovieInfo(item, c));
        } finally {
            db.close();
        }
    }

    @Test
    public void aMovieOrSeriesGetsTheDetailsOfItsTitleAndYear() throws Exception {
        MovieInfoWrapper reloaded = (MovieInfoWrapper) load("[HD] The Matrix Reloaded / Matrix 2 (2003)", 1);
        MovieInfoWrapper matrix = (MovieInfoWrapper) load("The Matrix 1999", 1);

        assertEquals(604L, reloaded.getRelatedItem().getDetails().id);
        assertEquals("The Matrix", matrix.getRelatedItem().getDetails().title);
        assertEquals("A hacker learns the world he lives in is a simulation.", matrix.getDetailString());
        assertEquals("The Matrix 1999", matrix.getName());
        assertNull(load("No Such Film 2001", 1));
        assertEquals(70523L, ((MovieInfoWrapper) load("Dark (2017)", 16)).getRelatedItem().getDetails().id);
    }
}
