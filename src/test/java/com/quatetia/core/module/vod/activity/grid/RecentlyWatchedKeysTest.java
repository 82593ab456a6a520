package com.quatetia.core.module.vod.activity.grid;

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

import unnamed.DbMovie;
import unnamed.MovieRepositoryImpl;

/**
 * The VOD grid's keys in its Recently Watched row (the movies with played_at > 0): green takes the movie off the
 * row, blue empties the row of that connection and kind, and leaves the others' rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyWatchedKeysTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final MovieRepositoryImpl movies = new MovieRepositoryImpl(null, db);

    @After
    public void close() {
        db.close();
    }

    /** A played movie of portal [portalId] and kind [type] (2 movies, 3 series). */
    private long played(long portalId, int type, String id) {
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        movies.saveMovie(new DbMovie(portalId, "c1", type, id, id, 1, id, null, null, null, null, false, null,
                new ArrayList<>(), 0, null, 0L, false, 0, defaults));
        long rowId = movies.findMovie(type, portalId, id).getId();
        db.getOpenHelper().getWritableDatabase().execSQL("update movies set played_at = 1000 where id = ?", new Object[]{rowId});
        return rowId;
    }

    private String recentlyWatched() {
        StringBuilder ids = new StringBuilder();
        try (Cursor c = db.query("select movie_id from movies where played_at > 0 order by movie_id", null)) {
            while (c.moveToNext()) ids.append(c.getString(0)).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void greenTakesTheMovieOffBlueEmptiesItsConnectionsRow() throws Exception {
        long a = played(3, 2, "a");
        played(3, 2, "b");
        played(3, 2, "c");
        played(3, 3, "series");
        played(4, 2, "other");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> movies.retryWithBackoff(a, c));
        assertEquals("b c other series", recentlyWatched());

        long b = movies.findMovie(2, 3, "b").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> movies.refreshMovie(b, c));
        assertEquals("other series", recentlyWatched());
    }
}
