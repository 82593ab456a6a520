package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.quatetia.features.categories.dialogs.select.FavCategoryList;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AddMovieArgs;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryItem;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.DbMovie;
import unnamed.Item;

/** The add-movie-to-category dialog: the portal's movie user categories and favourites lists, checked where the movie is; save stores the checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AddChannelToCategoryTest.HostApp.class)
public class AddMovieToCategoryTest {

    private final AddChannelToCategoryTest.HostApp app = (AddChannelToCategoryTest.HostApp) RuntimeEnvironment.getApplication();

    @After
    public void close() {
        app.db.close();
    }

    private long category(String name, int type, CategorySubtype subtype) {
        app.categories.insert(new Category(0, 3, name, type, subtype, null, name, null, false, false, null, null, false,
                subtype == CategorySubtype.REGULAR ? CategoryType.REGULAR : CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        return app.categories.findCategory(type, 3, name).getId();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theCheckedMovieCategoriesHoldTheMovieAfterSaveAndItsFavouriteFlagFollows() throws InterruptedException {
        long action = category("Action", 2, CategorySubtype.REGULAR);
        long later = category("Watch later", 2, CategorySubtype.FAVORITE);
        long dads = category("Dad's", 2, CategorySubtype.USER);
        category("Kids TV", 1, CategorySubtype.USER);
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        app.movies.saveMovie(new DbMovie(3, "c1", 2, "m1", "m1", 1, "Heat", null, null, null, null, true, null,
                new ArrayList<>(), 0, null, 0L, false, 0, defaults));
        long movie = app.movies.findMovie(2, 3, "m1").getId();
        app.db.getCategoryMovieDao().insertCategoryMovie(action, movie);
        app.db.getCategoryMovieDao().insertCategoryMovie(later, movie);

        Intent intent = new Intent(app, AddMovieToCategoryActivity.class).putExtra("args", new AddMovieArgs(movie, 2));
        AddMovieToCategoryActivity dialog = Robolectric.buildActivity(AddMovieToCategoryActivity.class, intent).setup().get();
        FavCategoryList list = dialog.findViewById(R.id.categories);
        waitFor(() -> list.getSize() == 1);

        // Only the user categories are offered (CategoriesLoadJob); the favourites list stays checked.
        Set<Long> offered = new HashSet<>();
        for (Item item : list.getItems()) offered.add(((CategoryItem) item).getId());
        assertEquals(Set.of(dads), offered);
        assertTrue(list.getCheckedCategories().contains(later));
        assertFalse(list.getCheckedCategories().contains(dads));

        for (Item item : list.getItems()) list.notifyItemClicked(item);
        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(dialog::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        List<Long> ids = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.movies.getCategoryIds(movie, continuation));
        assertEquals(Set.of(action, later, dads), new HashSet<>(ids));
        assertTrue(app.movies.findMovie(2, 3, "m1").isFavorite());
    }
}
