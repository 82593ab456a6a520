package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.features.categories.dialogs.add.AddCategoryActivity;
import com.quatetia.features.categories.dialogs.select.FavCategoryList;
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.categories.views.CategoryListView;
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AddChannelArgs;
import unnamed.AddChannelToCategoryContract;
import unnamed.AddMovieArgs;
import unnamed.AspectRatio;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.DbMovie;
import unnamed.ManageCategoriesContract;
import unnamed.MovieRepositoryImpl;
import unnamed.NewCategoryArgs;
import unnamed.PortalArgs2;

/** The category dialogs on the app's own graph (the manifest's Application): add a category, then put a channel and a movie into categories; the manage screens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDialogsStartTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    private <T> T onWorker(Callable<T> query) throws Exception {
        return worker.submit(query).get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theAddedCategoryIsOfferedToAChannelAndManagedAndTheMovieDialogOpens() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = (AppDatabase) app.roomDatabaseLazy.get();

        AddCategoryActivity add = Robolectric.buildActivity(AddCategoryActivity.class,
                new Intent(app, AddCategoryActivity.class).putExtra("ARGS", new NewCategoryArgs(3L))).setup().get();
        ((EditText) add.findViewById(R.id.category_name)).setText("Kids");
        add.findViewById(R.id.btn_add_tv).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        long kids = onWorker(() -> ((CategoryDaoImpl) db.categoryDao()).getCategories(3L).get(0).getId());

        long channel = onWorker(() -> {
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 3, 7, "10", 1, "Cartoons", null, null, false,
                    false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
            return new ChannelRepositoryImpl(null, db, () -> null).getChannelByPortalAndChannelId(3, 7).getId();
        });
        AddChannelToCategoryActivity toCategory = Robolectric.buildActivity(AddChannelToCategoryActivity.class,
                new AddChannelToCategoryContract().createIntent(app, new AddChannelArgs(channel))).setup().get();
        FavCategoryList list = toCategory.findViewById(R.id.categories);
        waitFor(() -> list.getSize() == 1);
        assertEquals(kids, (long) ((CategoryItem) list.getItems().get(0)).getId());

        // The manage screens open on the app's graph: live TV shows the category opened with, VOD its categories.
        ManageLiveTvCategoriesActivity manage = Robolectric.buildActivity(ManageLiveTvCategoriesActivity.class,
                new ManageCategoriesContract().createIntent(app, new PortalArgs2(1, 3, kids))).setup().get();
        CategoryListView categories = manage.findViewById(R.id.categories);
        waitFor(() -> categories.getSize() == 1);
        assertEquals(Long.valueOf(kids), categories.getSelectedCategory());
        ManageVodCategoriesActivity manageVod = Robolectric.buildActivity(ManageVodCategoriesActivity.class,
                new ManageCategoriesContract().createIntent(app, new PortalArgs2(2, 3, kids))).setup().get();
        assertNotNull(manageVod.findViewById(R.id.movies));

        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        long movie = onWorker(() -> {
            MovieRepositoryImpl movies = new MovieRepositoryImpl(null, db);
            movies.saveMovie(new DbMovie(3, "c1", 2, "m1", "m1", 1, "Heat", null, null, null, null, true, null,
                    new ArrayList<>(), 0, null, 0L, false, 0, defaults));
            return movies.findMovie(2, 3, "m1").getId();
        });
        AddMovieToCategoryActivity movieDialog = Robolectric.buildActivity(AddMovieToCategoryActivity.class,
                new Intent(app, AddMovieToCategoryActivity.class).putExtra("args", new AddMovieArgs(movie, 2))).setup().get();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        movieDialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(movieDialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(movieDialog).getResultCode());
    }
}
