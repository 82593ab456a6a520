package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityAddCategoryBinding;
import unnamed.AddCategoryModel;
import unnamed.AndroidInjectorHost;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.CreateCategoryArgs;
import unnamed.DataBinderMapper;
import unnamed.Injector;
import unnamed.NewCategoryArgs;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The add-category dialog: a name typed in it becomes a user category of the portal; with a category's id it renames that one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AddCategoryTest.HostApp.class)
public class AddCategoryTest {

    /** The host's part: the theme and the dialog's model over an in-memory app database; maps the dialog's layout to its binding. */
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
            return instance -> {
                AddCategoryActivity dialog = (AddCategoryActivity) instance;
                dialog.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                CategoryRepository repository = new CategoryRepository(db, categories);
                dialog.viewModel = new AddCategoryModel(repository);
                dialog.categoryRepository = () -> repository;
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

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

    private AddCategoryActivity open(Parcelable args) {
        return Robolectric.buildActivity(AddCategoryActivity.class, new Intent().putExtra("ARGS", args)).setup().get();
    }

    @Test
    public void theTypedNameBecomesAUserTvCategoryOfThePortal() throws InterruptedException {
        AddCategoryActivity dialog = open(new NewCategoryArgs(3L));
        ((EditText) dialog.findViewById(R.id.category_name)).setText("Kids");
        dialog.findViewById(R.id.btn_add_tv).performClick();
        waitFor(dialog::isFinishing);

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        List<Category> added = app.categories.getCategories(3L);
        assertEquals(1, added.size());
        Category category = added.get(0);
        assertEquals("Kids", category.getName());
        assertEquals(1, category.getType());
        assertEquals(CategorySubtype.USER, category.getSubtype());
        assertEquals(CategoryType.FAVORITES_USER, category.getKind());
        assertEquals(CategoryCreator.USER, category.getCreator());
    }

    @Test
    public void withACategoryIdTheDialogShowsItsNameAndRenamesIt() throws InterruptedException {
        Category sports = new Category(0, 3, "s1", 1, CategorySubtype.USER, null, "Sports", null, false, false, null, null,
                false, CategoryType.FAVORITES_USER, CategoryCreator.USER);
        app.categories.insert(sports, false);
        long id = app.categories.getCategories(3L).get(0).getId();

        AddCategoryActivity dialog = open(new CreateCategoryArgs(id));
        EditText name = dialog.findViewById(R.id.category_name);
        waitFor(() -> name.getText().toString().equals("Sports"));
        assertEquals("Sports", name.getText().toString());

        name.setText("Football");
        dialog.findViewById(R.id.btn_add_tv).performClick();
        waitFor(dialog::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("Football", app.categories.getCategoryById(id).getName());
    }
    @Test
    public void withoutArgumentsTheRadioButtonAddsARadioCategoryWithNoPortal() throws InterruptedException {
        AddCategoryActivity dialog = Robolectric.buildActivity(AddCategoryActivity.class, new Intent()).setup().get();
        ((EditText) dialog.findViewById(R.id.category_name)).setText("Jazz");
        dialog.findViewById(R.id.btn_add_radio).performClick();
        waitFor(dialog::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Category category = app.categories.findCategory(0L, 4, CategorySubtype.USER);
        assertEquals("Jazz", category.getName());
        assertEquals(CategoryCreator.USER, category.getCreator());
    }
}
