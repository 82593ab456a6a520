package com.valneza.core.feature.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valneza.core.feature.radio.views.RadioCategoryList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryItem;
import unnamed.CategoryItemView;

/** The radio screen's category column: a row per category, the selected one marked, rows activated only while the list has focus. */
@RunWith(RobolectricTestRunner.class)
public class RadioCategoryListTest {
    @Test
    public void showsTheCategoriesAndMarksTheSelectedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RadioCategoryList list = new RadioCategoryList(activity, Robolectric.buildAttributeSet().build());
        list.onFinishInflate();
        list.setItems(List.of(new CategoryItem(1L, "All channels"), new CategoryItem(2L, "Jazz")));
        list.setSelectedItemIndex(1);
        list.updateWindow(false);

        CategoryItemView first = (CategoryItemView) list.getRows().get(0);
        CategoryItemView second = (CategoryItemView) list.getRows().get(1);
        assertEquals("All channels", first.getNameView().getText().toString());
        assertEquals("Jazz", second.getNameView().getText().toString());
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        assertFalse(second.isActivated());
    }
}
