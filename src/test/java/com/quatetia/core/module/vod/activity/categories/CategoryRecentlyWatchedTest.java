package com.quatetia.core.module.vod.activity.categories;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CategoryWrapperLoadJob;
import unnamed.DbMovie;
import unnamed.MovieDataWrapper;
import unnamed.MovieInfoWrapper;
import unnamed.MovieRepositoryImpl;

/** The VOD category grid's blue key in Recently Watched (CategoryWrapperLoadJob): the movie's connection's row is emptied. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRecentlyWatchedTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final MovieRepositoryImpl movies = new MovieRepositoryImpl(null, db);

    @After
    public void close() {
        db.close();
    }

    private DbMovie played(long portalId, String id) {
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        movies.saveMovie(new DbMovie(portalId, "c1", 2, id, id, 1, id, null, null, null, null, false, null,
                new ArrayList<>(), 0, null, 0L, false, 0, defaults));
        DbMovie movie = movies.findMovie(2, portalId, id);
        db.getOpenHelper().getWritableDatabase().execSQL("update movies set played_at = 1000 where id = ?", new Object[]{movie.getId()});
        return movie;
    }

    @Test
    public void blueEmptiesTheConnectionsRecentlyWatched() throws Exception {
        DbMovie a = played(3, "a");
        played(3, "b");
        played(4, "other");
        CategoryGridFragment fragment = new CategoryGridFragment();
        fragment.setMovieRepositoryLazy(() -> movies);

        CategoryWrapperLoadJob job = new CategoryWrapperLoadJob(fragment, new MovieInfoWrapper(new MovieDataWrapper(a, null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.load(c));

        try (Cursor c = db.query("select movie_id from movies where played_at > 0", null)) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals("other", c.getString(0));
        }
    }
}
