package com.valneza.launcher;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;
import com.valneza.launcher.activities.favmenu.FavMenuActivity;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AddChannelArgs;
import unnamed.AddMovieArgs;
import unnamed.Corner;
import unnamed.DbMovie;
import unnamed.MovieRepositoryImpl;
import unnamed.ScreenArgs;
import unnamed.StartForResultContract;

/**
 * The favourites rows' item menu on the app's graph (SoftBoxApp), opened as the rows open it: its first button opens
 * the item's favourites dialog (channels or movies); its second, Move, is LauncherHomeTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class FavMenuTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    private static FavMenuActivity open(SoftBoxApp app, long id, int contentType) {
        Intent intent = new StartForResultContract().createIntent(app, new ScreenArgs(id, contentType, new Rect(100, 200, 300, 400), Corner.BOTTOM_LEFT));
        return Robolectric.buildActivity(FavMenuActivity.class, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("the favourites dialog opens", next[0]);
        return next[0];
    }

    @Test
    public void aChannelsMenuOpensItsCategoryDialog() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = (AppDatabase) app.roomDatabaseLazy.get();
        worker.submit(() -> db.getOpenHelper().getWritableDatabase().execSQL("insert into channels (id, portal_id, channel_id, category_id,"
                + " number, name, has_catch_up, is_pvr_enabled, is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                + " values (7, 3, 100, '1', 4, 'News One', 0, 0, 1, 0, 0, 0, 0, 0)")).get();

        FavMenuActivity menu = open(app, 7, 1);
        assertTrue(menu.binding.firstButton.hasFocus());
        menu.findViewById(R.id.firstButton).performClick();
        Intent dialog = nextStarted(menu);
        assertEquals(AddChannelToCategoryActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(7, ((AddChannelArgs) dialog.getParcelableExtra("args")).channelId);
    }

    /** With exactly one user category, the channel goes into it at once (FastChangeCheck) and no dialog opens. */
    @Test
    public void aChannelsMenuPutsTheChannelIntoTheOnlyUserCategoryWithoutADialog() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = (AppDatabase) app.roomDatabaseLazy.get();
        worker.submit(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name,"
                    + " has_catch_up, is_pvr_enabled, is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                    + " values (7, 3, 100, '1', 4, 'News One', 0, 0, 0, 0, 0, 0, 0, 0)");
            db.getOpenHelper().getWritableDatabase().execSQL("insert into categories (id, portal_id, category_id, type, subtype, name,"
                    + " is_censored, is_user_locked, is_hidden, items, sort_by, sort_asc, priority, editable, is_favorite, created_by)"
                    + " values (40, 3, 'mine', 1, 3, 'Mine', 0, 0, 0, 0, 0, 1, 0, 1, 0, 'user')");
        }).get();
        String linked = "select count(*) from category_channels where category_id = 40 and channel_id = 7";

        FavMenuActivity menu = open(app, 7, 1);
        menu.findViewById(R.id.firstButton).performClick();
        waitFor(() -> count(db, linked) == 1);

        assertEquals(1, count(db, linked));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    private long count(AppDatabase db, String sql) {
        try {
            return worker.submit(() -> {
                try (android.database.Cursor c = db.query(sql, null)) {
                    return c.moveToFirst() ? c.getLong(0) : 0L;
                }
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aSeriesMenuOpensTheMoviesDialogOfTheSeriesCategories() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = (AppDatabase) app.roomDatabaseLazy.get();
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        long id = worker.submit(() -> {
            MovieRepositoryImpl movies = new MovieRepositoryImpl(null, db);
            movies.saveMovie(new DbMovie(3, "c", 3, "s1", "s1", 1, "Dark", null, null, null, null, true, null,
                    new java.util.ArrayList<>(), 0, null, 0L, false, 0, defaults));
            return movies.findMovie(3, 3, "s1").getId();
        }).get();

        FavMenuActivity menu = open(app, id, 3);
        menu.findViewById(R.id.firstButton).performClick();
        Intent dialog = nextStarted(menu);
        assertEquals(AddMovieToCategoryActivity.class.getName(), dialog.getComponent().getClassName());
        AddMovieArgs args = dialog.getParcelableExtra("args");
        assertEquals(id, args.portalId);
        assertEquals(3, args.categoryId);
    }
}
