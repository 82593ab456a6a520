package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;

import com.quatetia.features.categories.dialogs.select.FavCategoryList;
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import java.time.Instant;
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

import unnamed.AddChannelArgs;
import unnamed.AddChannelToCategoryContract;
import unnamed.AndroidInjectorHost;
import unnamed.AspectRatio;
import unnamed.CategoriesDialogBinding;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.DataBinderMapper;
import unnamed.Injector;
import unnamed.Item;
import unnamed.KeyMapper;
import unnamed.MovieRepositoryImpl;

/** The add-channel-to-category dialog (the channel list's yellow key): the portal's user categories, checked where the channel is; save stores the checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AddChannelToCategoryTest.HostApp.class)
public class AddChannelToCategoryTest {

    /** The host's part (also for the add-movie dialog): the repositories over an in-memory app database and the key mapper; maps the dialog's layout to its binding. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        CategoryDaoImpl categories;
        ChannelRepositoryImpl channels;
        MovieRepositoryImpl movies;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
            categories = (CategoryDaoImpl) db.categoryDao();
            channels = new ChannelRepositoryImpl(null, db, () -> null);
            movies = new MovieRepositoryImpl(null, db);
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.activity_add_item_to_category ? new CategoriesDialogBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof AddMovieToCategoryActivity) {
                    AddMovieToCategoryActivity dialog = (AddMovieToCategoryActivity) instance;
                    dialog.keyMapper = new KeyMapper();
                    dialog.categoryRepository = new CategoryRepository(db, categories);
                    dialog.movieRepository = movies;
                    return;
                }
                AddChannelToCategoryActivity dialog = (AddChannelToCategoryActivity) instance;
                dialog.keyMapper = new KeyMapper();
                dialog.categoryRepository = new CategoryRepository(db, categories);
                dialog.channelRepository = channels;
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void close() {
        app.db.close();
    }

    private long category(String name, int type, CategorySubtype subtype) {
        app.categories.insert(new Category(0, 3, name, type, subtype, null, name, null, false, false, null, null, false,
                subtype == CategorySubtype.REGULAR ? CategoryType.REGULAR : CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        for (Category c : app.categories.getCategories(3L)) if (c.getName().equals(name)) return c.getId();
        return -1; // getCategories lists live TV categories only
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private Set<Long> categoriesOf(long channelId) throws InterruptedException {
        List<Long> ids = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.channels.queryCategoryIds(channelId, continuation));
        return new HashSet<>(ids);
    }

    @Test
    public void theCheckedUserCategoriesHoldTheChannelAfterSave() throws InterruptedException {
        long sports = category("Sports", 1, CategorySubtype.REGULAR);
        long favourites = category("Favourites", 1, CategorySubtype.FAVORITE);
        long kids = category("Kids", 1, CategorySubtype.USER);
        category("Jazz", 4, CategorySubtype.USER);
        ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, 3, 7, "10", 1, "Cartoons", null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        long channel = app.channels.getChannelByPortalAndChannelId(3, 7).getId();
        app.db.categoryChannelDao().addChannel(sports, channel);
        app.db.categoryChannelDao().addChannel(favourites, channel);

        Intent intent = new AddChannelToCategoryContract().createIntent(app, new AddChannelArgs(channel));
        AddChannelToCategoryActivity dialog = Robolectric.buildActivity(AddChannelToCategoryActivity.class, intent).setup().get();
        FavCategoryList list = dialog.findViewById(R.id.categories);
        waitFor(() -> list.getSize() == 1);

        // Only the live TV user categories are offered (CategoriesLoadJob); the check set holds all the channel's
        // categories, the regular one and the favourites list too.
        assertEquals(1, list.getSize());
        Set<Long> offered = new HashSet<>();
        for (Item item : list.getItems()) offered.add(((CategoryItem) item).getId());
        assertEquals(Set.of(kids), offered);
        assertEquals(Set.of(sports, favourites), list.getCheckedCategories());
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 1; i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) list.getRows().get(i)).getChildAt(0);
            shown.add(((android.widget.TextView) row.getChildAt(0)).getText().toString());
        }
        assertEquals(Set.of("Kids"), shown);

        // OK on a row checks or unchecks it.
        for (Item item : list.getItems()) list.notifyItemClicked(item);
        assertEquals(Set.of(sports, favourites, kids), list.getCheckedCategories());

        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(Set.of(sports, favourites, kids), categoriesOf(channel));
    }

    @Test
    public void cancelLeavesTheChannelsCategoriesAsTheyWere() throws InterruptedException {
        long kids = category("Kids", 1, CategorySubtype.USER);
        ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, 3, 8, "10", 2, "Toons", null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        long channel = app.channels.getChannelByPortalAndChannelId(3, 8).getId();

        Intent intent = new AddChannelToCategoryContract().createIntent(app, new AddChannelArgs(channel));
        AddChannelToCategoryActivity dialog = Robolectric.buildActivity(AddChannelToCategoryActivity.class, intent).setup().get();
        FavCategoryList list = dialog.findViewById(R.id.categories);
        waitFor(() -> list.getSize() == 1);
        list.notifyItemClicked(list.getItems().get(0));
        dialog.findViewById(R.id.btn_cancel).performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        assertEquals(Set.of(), categoriesOf(channel));
    }
}
