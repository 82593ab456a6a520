/*
 * Builds data-binding objects for the live-TV category screens. A static table maps six layout
 * resource ids to indexes 1 to 6, and getDataBinder requires the root view's tag to equal that
 * layout's "layout/<name>_0" string before constructing the matching binding. Unknown ids give
 * null. collectDependencies names the five mappers this one relies on, including the core and
 * shared category mappers.
 */
package com.quatetia.features.categories.livetv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRenameChannelBinding;
import unnamed.DataBinderMapper;
import unnamed.CategoriesBinding;
import unnamed.CategoryListBinding;
import unnamed.ItemEditFavoritesChannelBinding;
import unnamed.ItemFavChannelBinding;
import unnamed.ItemOrganizeCategoriesChannelBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which the lookup
   * treats as "not handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_edit_favorites, 1);
    layoutIds.put(R.layout.activity_manage_categories, 2);
    layoutIds.put(R.layout.activity_rename_channel, 3);
    layoutIds.put(R.layout.item_edit_favorites_channel, 4);
    layoutIds.put(R.layout.item_fav_channel, 5);
    layoutIds.put(R.layout.item_organize_categories_channel, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists five dependencies: base adapters, core UI, categories core, categories shared and
    // search core.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    result.add(new com.quatetia.features.categories.core.DataBinderMapperImpl());
    result.add(new com.quatetia.features.categories.shared.DataBinderMapperImpl());
    result.add(new com.quatetia.features.search.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, R.layout.item_fav_channel gives 5; a layout id not registered above gives 0 and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout's root view throws before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string and otherwise throws IllegalArgumentException
      // quoting the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_edit_favorites_0".equals(tag)) {
            // activity_edit_favorites is bound with CategoryListBinding, and
            // activity_manage_categories with CategoriesBinding, not with classes named after the
            // layouts.
            return new CategoryListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_favorites is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_manage_categories_0".equals(tag)) {
            return new CategoriesBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_categories is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_rename_channel_0".equals(tag)) {
            return new ActivityRenameChannelBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_rename_channel is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_edit_favorites_channel_0".equals(tag)) {
            return new ItemEditFavoritesChannelBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_favorites_channel is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_fav_channel_0".equals(tag)) {
            return new ItemFavChannelBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_channel is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_organize_categories_channel_0".equals(tag)) {
            // This case constructs the Impl class directly, unlike the other cases.
            return new ItemOrganizeCategoriesChannelBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_organize_categories_channel is invalid. Received: " + tag);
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
