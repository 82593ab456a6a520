package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.facebook.drawee.backends.pipeline.Fresco;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity;
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity;
import com.quatetia.features.categories.livetv.edit.FavChannelList;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.categories.views.CategoryListView;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActivityAddCategoryBinding;
import unnamed.AddCategoryModel;
import unnamed.AndroidInjectorHost;
import unnamed.AspectRatio;
import unnamed.CategoriesBinding;
import unnamed.CategoryListBinding;
import unnamed.EditFavoritesArgs;
import unnamed.FavoritesContract;
import unnamed.IdNameArgs;
import unnamed.ResultId;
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
import unnamed.ManageCategoriesContract;
import unnamed.PortalArgs2;
import unnamed.PortalDao;
import unnamed.SelectableListView;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The live TV manage-categories screen: the portal's categories and the opened one's channels; add group adds a user category through the add dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ManageCategoriesTest.HostApp.class)
public class ManageCategoriesTest {

    /** The host's part: the repositories over an in-memory app database, the theme and the key mapper; maps the screens' layouts to their bindings. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        CategoryDaoImpl categories;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
            categories = (CategoryDaoImpl) db.categoryDao();
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    if (layoutId == R.layout.activity_manage_categories) return new CategoriesBinding(null, view);
                    if (layoutId == R.layout.activity_edit_favorites) return new CategoryListBinding(null, view);
                    return layoutId == R.layout.activity_add_category ? new ActivityAddCategoryBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            ThemeManagerImpl theme = new ThemeManagerImpl(new ThemePreferences() {
                @Override
                public ThemeState getState() {
                    return new ThemeState(ThemeColor.DEFAULT);
                }

                @Override
                public void setTheme(ThemeColor color) {
                }
            });
            return instance -> {
                CategoryRepository repository = new CategoryRepository(db, categories);
                if (instance instanceof AddCategoryActivity) {
                    ((AddCategoryActivity) instance).themeManager = theme;
                    ((AddCategoryActivity) instance).viewModel = new AddCategoryModel(repository);
                    ((AddCategoryActivity) instance).categoryRepository = () -> repository;
                    return;
                }
                if (instance instanceof EditFavoritesActivity) {
                    EditFavoritesActivity editor = (EditFavoritesActivity) instance;
                    editor.favoritesStore = repository;
                    editor.channelRepository = new ChannelRepositoryImpl(null, db, () -> new PortalDao(db));
                    editor.keyMapper = new KeyMapper();
                    editor.themeManager = theme;
                    return;
                }
                ManageLiveTvCategoriesActivity screen = (ManageLiveTvCategoriesActivity) instance;
                screen.themeManager = theme;
                screen.categoryRepository = repository;
                screen.keyMapper = new KeyMapper();
                screen.navigator = new ChannelRepositoryImpl(null, db, () -> new PortalDao(db));
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @Before
    public void startFresco() {
        // The screens hold Fresco views; the host app, unlike the app, doesn't start Fresco.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
    }

    @After
    public void close() {
        app.db.close();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private long category(String name, CategorySubtype subtype) {
        app.categories.insert(new Category(0, 3, name, 1, subtype, null, name, null, false, false, null, null, false,
                subtype == CategorySubtype.REGULAR ? CategoryType.REGULAR : CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        for (Category c : app.categories.getCategories(3L)) if (c.getName().equals(name)) return c.getId();
        return -1;
    }

    private static List<String> names(CategoryListView list) {
        List<String> names = new ArrayList<>();
        for (Item item : list.getItems()) names.add(((CategoryItem) item).getName());
        return names;
    }

    /** Add group on the screen, the name typed in the dialog that opens, OK: the screen gets the dialog's answer. */
    private void addGroup(ManageLiveTvCategoriesActivity screen, String name) throws InterruptedException {
        screen.findViewById(R.id.btn_add_group).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        AddCategoryActivity dialog = Robolectric.buildActivity(AddCategoryActivity.class, request.intent).setup().get();
        ((EditText) dialog.findViewById(R.id.category_name)).setText(name);
        dialog.findViewById(R.id.btn_add_tv).performClick();
        waitFor(dialog::isFinishing);
        shadowOf(screen).receiveResult(request.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void aGroupAddedFromTheScreenShowsAndIsStoredAndADuplicateNameIsAddedAsWell() throws InterruptedException {
        long sports = category("Sports", CategorySubtype.REGULAR);
        category("Kids", CategorySubtype.USER);
        ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, 3, 7, "Sports", 1, "Arena", null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        long channel = new ChannelRepositoryImpl(null, app.db, () -> null).getChannelByPortalAndChannelId(3, 7).getId();
        app.db.categoryChannelDao().addChannel(sports, channel);

        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(1, 3, sports));
        ManageLiveTvCategoriesActivity screen = Robolectric.buildActivity(ManageLiveTvCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        SelectableListView channels = screen.findViewById(R.id.channels);
        waitFor(() -> list.getSize() == 2 && channels.getSize() == 1);
        assertEquals(List.of("Kids", "Sports"), names(list)); // user categories first (priority), as the query orders
        assertEquals(Long.valueOf(sports), list.getSelectedCategory());
        assertEquals(1, channels.getSize());

        addGroup(screen, "Movies");
        waitFor(() -> list.getSize() == 3);
        assertTrue(names(list).contains("Movies"));
        List<Category> users = new ArrayList<>();
        for (Category c : app.categories.getCategories(3L)) if (c.getName().equals("Movies")) users.add(c);
        assertEquals(1, users.size());
        assertEquals(CategorySubtype.USER, users.get(0).getSubtype());
        assertEquals(CategoryCreator.USER, users.get(0).getCreator());

        // The dialog checks no names: a second "Movies" is another user category, and both show.
        addGroup(screen, "Movies");
        waitFor(() -> list.getSize() == 4);
        int movies = 0;
        for (String name : names(list)) if (name.equals("Movies")) movies++;
        assertEquals(2, movies);
        int storedMovies = 0;
        for (Category c : app.categories.getCategories(3L)) if (c.getName().equals("Movies")) storedMovies++;
        assertEquals(2, storedMovies);
    }

    @Test
    public void blueAsksToDeleteTheSelectedCategoryAndAConfirmedDeleteRemovesIt() throws InterruptedException {
        long sports = category("Sports", CategorySubtype.USER);
        category("Kids", CategorySubtype.USER);
        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(1, 3, sports));
        ManageLiveTvCategoriesActivity screen = Robolectric.buildActivity(ManageLiveTvCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        waitFor(() -> list.getSize() == 2);

        list.requestFocus();
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(new IdNameArgs(sports, "Sports"), request.intent.getParcelableExtra("args"));
        // The dialog's answer to a confirmed delete (CategoryDialogsTest): the category's id.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("result", new ResultId(sports)));
        waitFor(() -> list.getSize() == 1);
        assertEquals(List.of("Kids"), names(list));
        assertEquals(null, app.categories.getCategoryById(sports));
    }

    private long channel(long id, String name) {
        ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, 3, id, "Kids", (int) id, name, null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        return new ChannelRepositoryImpl(null, app.db, () -> null).getChannelByPortalAndChannelId(3, id).getId();
    }

    @Test
    public void editFavouritesTakesOffAFavouriteAddsOneFromAnotherCategoryAndSaves() throws InterruptedException {
        long kids = category("Kids", CategorySubtype.USER);
        long toons = channel(8, "Toons");
        long zoo = channel(9, "Zoo");
        app.db.categoryChannelDao().addChannel(kids, toons);
        app.db.categoryChannelDao().addChannel(kids, zoo);
        long news = category("News", CategorySubtype.REGULAR);
        long sport = channel(10, "Sport");
        app.db.categoryChannelDao().addChannel(news, sport);

        Intent intent = new FavoritesContract().createIntent(app, new EditFavoritesArgs(3, kids, 1, CategorySubtype.USER));
        EditFavoritesActivity editor = Robolectric.buildActivity(EditFavoritesActivity.class, intent).setup().get();
        FavChannelList favourites = editor.findViewById(R.id.favorite_channels);
        waitFor(() -> favourites.getSize() == 2);
        assertEquals(2, favourites.getSize());
        // FavoritesChannelLoader names the edited category in the header.
        assertEquals("Kids", editor.getBinding().getCurrentCategory().getName());

        // OK on a favourite takes it off the list; save stores the list as the category's channels.
        Item first = null;
        for (Item item : favourites.getItems()) if (item.getId().equals(toons)) first = item;
        favourites.notifyItemClicked(first);
        assertEquals(1, favourites.getSize());
        // The portal's categories are offered: the one picked shows its channels, OK on one adds it.
        CategoryListView categories = editor.findViewById(R.id.categories);
        waitFor(() -> names(categories).contains("News"));
        categories.selectMatching(item -> ((CategoryItem) item).getName().equals("News"));
        unnamed.SelectableListView channels = editor.findViewById(R.id.channels);
        waitFor(() -> channels.getCategory() == news && channels.getSize() == 1);
        channels.notifyItemClicked(channels.getItems().get(0));
        assertEquals(2, favourites.getSize());
        editor.findViewById(R.id.btn_search).performClick();
        waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
        List<Long> left = new ArrayList<>();
        for (DBChannel c : new ChannelRepositoryImpl(null, app.db, () -> new PortalDao(app.db)).getChannelsByCategoryId(kids)) left.add(c.getId());
        assertEquals(java.util.Set.of(zoo, sport), new java.util.HashSet<>(left));
    }
}
