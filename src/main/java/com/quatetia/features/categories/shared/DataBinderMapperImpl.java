/*
 * Builds data-binding objects for the shared category dialogs and list items. Six layout resource
 * ids map to indexes 1 to 6. getDataBinder checks that the root view's tag equals the
 * "layout/<name>_0" string for that layout, then constructs the matching binding. Unknown ids give
 * null, and collectDependencies names the mappers this one relies on.
 */
package com.quatetia.features.categories.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAddCategoryBinding;
import unnamed.ActivityDeleteCategoryBinding;
import unnamed.DataBinderMapper;
import unnamed.CategoriesDialogBinding;
import unnamed.CheckboxItemBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.SingleTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes begin at 1 so that the 0 returned by SparseIntArray.get for an absent key means "not
   * one of these layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_add_category, 1);
    layoutIds.put(R.layout.activity_add_item_to_category, 2);
    layoutIds.put(R.layout.activity_delete_category, 3);
    layoutIds.put(R.layout.activity_save_category_changes, 4);
    layoutIds.put(R.layout.item_fav_category, 5);
    layoutIds.put(R.layout.item_organize_categories_category, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Names three dependencies: base adapters, core UI and categories core.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    result.add(new com.quatetia.features.categories.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, R.layout.activity_delete_category gives 3; any unregistered id gives 0 and
    // leads to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a non-null tag on its root view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A tag that differs from the expected string throws IllegalArgumentException naming the
      // layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_add_category_0".equals(tag)) {
            return new ActivityAddCategoryBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_category is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_item_to_category_0".equals(tag)) {
            // activity_add_item_to_category is bound with CategoriesDialogBinding rather than a
            // class named after the layout.
            return new CategoriesDialogBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_item_to_category is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_delete_category_0".equals(tag)) {
            return new ActivityDeleteCategoryBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_category is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_save_category_changes_0".equals(tag)) {
            // Cases 4 to 6 also use differently named classes: ConfirmDialogBinding,
            // CheckboxItemBinding and SingleTextBinding.
            return new ConfirmDialogBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_category_changes is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_fav_category_0".equals(tag)) {
            return new CheckboxItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_category is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_organize_categories_category_0".equals(tag)) {
            return new SingleTextBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_organize_categories_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The array variant returns null for an empty array and requires a tag on the first view, but
    // it returns null on every path that does not throw.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views.length == 0) {
        return null;
      }
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
