package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import unnamed.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.categories.dialogs.delete.DeleteCategoryActivity;
import com.quatetia.features.categories.dialogs.save.SaveCategoryChangesActivity;
import com.softbox.iptv.R;

import org.junit.Test;
import androidx.test.core.app.ApplicationProvider;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionResult;
import unnamed.ActionType;
import unnamed.ActivityDeleteCategoryBinding;
import unnamed.AndroidInjectorHost;
import unnamed.ConfirmDialogBinding;
import unnamed.IdNameArgs;
import unnamed.DeleteCategoryContract;
import unnamed.Injector;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The categories' confirm dialogs: delete a category, and save/discard/cancel changes; each answers its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CategoryDialogsTest.HostApp.class)
public class CategoryDialogsTest {

    /** The host's part: injects the theme, and maps the dialogs' layouts to their bindings (the categories' mapper is out). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
            @Override
            public ThemeState getState() {
                return new ThemeState(ThemeColor.DARK_GREEN);
            }

            @Override
            public void setTheme(ThemeColor theme) {
            }
        });

        @Override
        public void onCreate() {
            super.onCreate();
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    if (layoutId == R.layout.activity_delete_category) return new ActivityDeleteCategoryBinding(null, view);
                    if (layoutId == R.layout.activity_save_category_changes) return new ConfirmDialogBinding(null, view);
                    return null;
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
                if (instance instanceof DeleteCategoryActivity) {
                    ((DeleteCategoryActivity) instance).themeManager = themeManager;
                } else if (instance instanceof SaveCategoryChangesActivity) {
                    ((SaveCategoryChangesActivity) instance).themeManager = themeManager;
                }
            };
        }
    }

    private static Intent deleting(long id, String name) {
        return new DeleteCategoryContract().createIntent(ApplicationProvider.getApplicationContext(), new IdNameArgs(id, name));
    }

    @Test
    public void deleteShowsTheCategoryAndReturnsItWhenConfirmed() {
        DeleteCategoryActivity dialog = Robolectric.buildActivity(DeleteCategoryActivity.class, deleting(7, "Sports")).setup().get();
        assertEquals("Sports", ((TextView) dialog.findViewById(R.id.category_name)).getText().toString());

        dialog.findViewById(R.id.btn_delete).performClick();
        ShadowActivity shadow = shadowOf(dialog);
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Object returned = new DeleteCategoryContract().parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(new unnamed.ResultId(7), returned);
    }

    @Test
    public void cancelledDeleteReturnsNothing() {
        DeleteCategoryActivity dialog = Robolectric.buildActivity(DeleteCategoryActivity.class, deleting(7, "Sports")).setup().get();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }

    @Test
    public void saveChangesAnswersWithTheChosenAction() {
        SaveCategoryChangesActivity dialog = Robolectric.buildActivity(SaveCategoryChangesActivity.class).setup().get();
        dialog.findViewById(R.id.btn_discard).performClick();
        ShadowActivity shadow = shadowOf(dialog);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ActionResult result = shadow.getResultIntent().getParcelableExtra("RESULT");
        assertEquals(ActionType.DISCARD, result.action);
    }
}
