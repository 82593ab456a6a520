/*
 * Builds data-binding objects for the backup screens from a layout resource id and its root view.
 * A static table maps each layout id to a local index from 1 to 10. getDataBinder looks up that
 * index, requires the view's tag to equal the expected "layout/<name>_0" string, and constructs
 * the matching binding class. Ids missing from the table yield null, and collectDependencies names
 * the other mappers to consult alongside this one.
 */
package com.quatetia.features.backups.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBackupFileListBinding;
import unnamed.ActivityBackupResultBinding;
import unnamed.ActivityHeaderBinding;
import unnamed.BackupBigButtonBinding;
import unnamed.BackupServersBinding;
import unnamed.DataBinderMapper;
import unnamed.FragmentBackupFirstPageBinding;
import unnamed.FragmentBackupOptionsBinding;
import unnamed.FragmentBackupOptionsSummaryBinding;
import unnamed.FragmentBackupSelectStorageBinding;
import unnamed.NavHostBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so indexes begin at 1 and 0 can mean "layout
   * not handled here"; the capacity of 10 matches the entries below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.activity_backup_configuration, 1);
    layoutIds.put(R.layout.activity_backup_file_list, 2);
    layoutIds.put(R.layout.activity_backup_result, 3);
    layoutIds.put(R.layout.activity_backups, 4);
    layoutIds.put(R.layout.fragment_backup_first_page, 5);
    layoutIds.put(R.layout.fragment_backup_options, 6);
    layoutIds.put(R.layout.fragment_backup_options_summary, 7);
    layoutIds.put(R.layout.fragment_backup_progress, 8);
    layoutIds.put(R.layout.fragment_backup_select_storage, 9);
    layoutIds.put(R.layout.fragment_select_servers, 10);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapter mapper and the core UI mapper as this mapper's dependencies.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, R.layout.activity_backup_result gives 3, while any layout id not put in the
    // static block gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tag on its root view; a null tag is rejected before any binding is
      // built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and throws
      // IllegalArgumentException naming the layout and the received tag otherwise.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_backup_configuration_0".equals(tag)) {
            // The binding class does not share the layout's name here:
            // activity_backup_configuration yields NavHostBinding, and cases 4, 8 and 10 likewise
            // map to differently named classes.
            return new NavHostBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_configuration is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_backup_file_list_0".equals(tag)) {
            return new ActivityBackupFileListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_file_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_backup_result_0".equals(tag)) {
            return new ActivityBackupResultBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_backups_0".equals(tag)) {
            return new ActivityHeaderBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_backups is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_backup_first_page_0".equals(tag)) {
            return new FragmentBackupFirstPageBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_first_page is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_backup_options_0".equals(tag)) {
            return new FragmentBackupOptionsBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_options is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_backup_options_summary_0".equals(tag)) {
            return new FragmentBackupOptionsSummaryBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_options_summary is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_backup_progress_0".equals(tag)) {
            return new BackupBigButtonBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_progress is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_backup_select_storage_0".equals(tag)) {
            return new FragmentBackupSelectStorageBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_select_storage is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_select_servers_0".equals(tag)) {
            return new BackupServersBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_servers is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The multi-view variant checks the same table, returns null for an empty array and requires a
    // tag on the first view, but it returns null on every path that does not throw.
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
