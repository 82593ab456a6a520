/*
 * Turns the resource ids of twenty-one recording, schedule and playback layouts into their binding
 * classes, behind the DataBinderMapper base type. A static SparseIntArray reduces each resource id
 * to a local code from 1 to 21. getDataBinder switches on that code, checks the root view's tag
 * against the single string accepted for that layout, and only then builds the binding.
 * collectDependencies lists the player, ui and baseAdapters mappers beside this one. The table,
 * the constants and the switch cases must stay in step: a layout that is put in the table but has
 * no case falls out of the switch and yields null.
 */
package com.quatetia.core.pvr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryItemBinding3;
import unnamed.CategoryListBinding3;
import unnamed.ChannelRowBinding;
import unnamed.CategoryRowBinding;
import unnamed.DateBinding;
import unnamed.DayIconsBinding;
import unnamed.PvrChannelBindingImpl;
import unnamed.PvrNewScheduleBinding;
import unnamed.PvrPlaybackBinding;
import unnamed.RecGridDateListBinding;
import unnamed.RecGridDateHeaderBinding;
import unnamed.RecGridRecordingBinding;
import unnamed.RecordingDialogBinding;
import unnamed.RecordingItemBinding;
import unnamed.RecordingItemBinding2;
import unnamed.RecordingListBinding;
import unnamed.RecordingListViewBinding;
import unnamed.ScheduleListBinding;
import unnamed.ScheduleManagerBinding;
import unnamed.SelectChannelBinding;
import unnamed.TextSliderBinding;
import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes are contiguous from 1 to 21 and must stay above 0, because 0 is the lookup's value
   * for an unknown id.
   */
  private static final int LAYOUT_ACTIVITYCHANGEORCANCELDIALOG = 1;

  private static final int LAYOUT_ACTIVITYPVRNEWSCHEDULE = 2;

  private static final int LAYOUT_ACTIVITYPVRPLAYBACK = 3;

  private static final int LAYOUT_ACTIVITYRECORDINGGRID = 4;

  private static final int LAYOUT_ACTIVITYRECORDINGLIST = 5;

  private static final int LAYOUT_ACTIVITYSCHEDULEMANAGER = 6;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 7;

  private static final int LAYOUT_ACTIVITYSELECTCHANNEL = 8;

  private static final int LAYOUT_ITEMCATEGORYROW = 9;

  private static final int LAYOUT_ITEMCHANNELROW = 10;

  private static final int LAYOUT_ITEMRECGRIDDATE = 11;

  private static final int LAYOUT_ITEMRECGRIDHEADERDATE = 12;

  private static final int LAYOUT_ITEMRECGRIDRECORDING = 13;

  private static final int LAYOUT_ITEMRECORDINGROW = 14;

  private static final int LAYOUT_ITEMSCHEDULEROW = 15;

  private static final int LAYOUT_VIEWDAYICONS = 16;

  private static final int LAYOUT_VIEWRECGRIDDATELIST = 17;

  private static final int LAYOUT_VIEWRECORDINGLIST = 18;

  private static final int LAYOUT_VIEWROWLIST = 19;

  private static final int LAYOUT_VIEWSCHEDULELIST = 20;

  private static final int LAYOUT_VIEWTEXTSLIDER = 21;

  /**
   * The capacity of 21 matches the number of put calls below; it only sizes the array up front and
   * is no limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; each layout id
    // must appear once, as a second put for the same id would replace the first code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_or_cancel_dialog, LAYOUT_ACTIVITYCHANGEORCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pvr_new_schedule, LAYOUT_ACTIVITYPVRNEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pvr_playback, LAYOUT_ACTIVITYPVRPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_grid, LAYOUT_ACTIVITYRECORDINGGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_list, LAYOUT_ACTIVITYRECORDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_manager, LAYOUT_ACTIVITYSCHEDULEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_channel, LAYOUT_ACTIVITYSELECTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_row, LAYOUT_ITEMCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_row, LAYOUT_ITEMCHANNELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_grid_date, LAYOUT_ITEMRECGRIDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_grid_header_date, LAYOUT_ITEMRECGRIDHEADERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_grid_recording, LAYOUT_ITEMRECGRIDRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recording_row, LAYOUT_ITEMRECORDINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_row, LAYOUT_ITEMSCHEDULEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_day_icons, LAYOUT_VIEWDAYICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rec_grid_date_list, LAYOUT_VIEWRECGRIDDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recording_list, LAYOUT_VIEWRECORDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_list, LAYOUT_VIEWROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_schedule_list, LAYOUT_VIEWSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_slider, LAYOUT_VIEWTEXTSLIDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 3 matches the three adds that follow.
    List<DataBinderMapper> binders = new ArrayList<>(3);
    binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The player mapper's own collectDependencies lists the baseAdapters and ui mappers too, so
    // those two types are reached both directly here and through it.
    binders.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
    binders.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    return binders;
  }

  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    // Example: R.layout.item_channel_row gives code 10, which selects the ChannelRowBinding case;
    // an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged view throws RuntimeException for every
      // known layout, even before its expected string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEORCANCELDIALOG: {
          // equals is called on the literal, so a tag that is not a String compares unequal and
          // leads to the IllegalArgumentException below rather than a ClassCastException.
          if ("layout/activity_change_or_cancel_dialog_0".equals(tag)) {
            return new RecordingDialogBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_or_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPVRNEWSCHEDULE: {
          if ("layout/activity_pvr_new_schedule_0".equals(tag)) {
            return new PvrNewScheduleBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_pvr_new_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPVRPLAYBACK: {
          if ("layout/activity_pvr_playback_0".equals(tag)) {
            return new PvrPlaybackBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_pvr_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGGRID: {
          if ("layout/activity_recording_grid_0".equals(tag)) {
            // The class built here is not named after the layout: activity_recording_grid gives a
            // RecordingItemBinding.
            return new RecordingItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGLIST: {
          if ("layout/activity_recording_list_0".equals(tag)) {
            return new RecordingListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEMANAGER: {
          if ("layout/activity_schedule_manager_0".equals(tag)) {
            return new ScheduleManagerBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCATEGORY: {
          if ("layout/activity_select_category_0".equals(tag)) {
            return new CategoryListBinding3(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCHANNEL: {
          if ("layout/activity_select_channel_0".equals(tag)) {
            // Example: a view from activity_select_channel tagged "layout/item_channel_row_0" does
            // not match and throws, even though that tag is valid for code 10.
            return new SelectChannelBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYROW: {
          if ("layout/item_category_row_0".equals(tag)) {
            return new CategoryRowBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELROW: {
          if ("layout/item_channel_row_0".equals(tag)) {
            return new ChannelRowBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECGRIDDATE: {
          if ("layout/item_rec_grid_date_0".equals(tag)) {
            // item_rec_grid_date is bound by DateBinding, while the header variant at code 12 uses
            // RecGridDateHeaderBinding; the two tags differ only by "header".
            return new DateBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_grid_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECGRIDHEADERDATE: {
          if ("layout/item_rec_grid_header_date_0".equals(tag)) {
            return new RecGridDateHeaderBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_grid_header_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECGRIDRECORDING: {
          if ("layout/item_rec_grid_recording_0".equals(tag)) {
            return new RecGridRecordingBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_grid_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDINGROW: {
          if ("layout/item_recording_row_0".equals(tag)) {
            // Two recording binding types exist: code 4 builds RecordingItemBinding and this row
            // layout builds RecordingItemBinding2.
            return new RecordingItemBinding2(null, view);
          }
          throw new IllegalArgumentException("The tag for item_recording_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEROW: {
          if ("layout/item_schedule_row_0".equals(tag)) {
            // item_schedule_row is bound by PvrChannelBindingImpl, the one class here with an Impl
            // suffix.
            return new PvrChannelBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAYICONS: {
          if ("layout/view_day_icons_0".equals(tag)) {
            return new DayIconsBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_day_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECGRIDDATELIST: {
          if ("layout/view_rec_grid_date_list_0".equals(tag)) {
            return new RecGridDateListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_rec_grid_date_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDINGLIST: {
          if ("layout/view_recording_list_0".equals(tag)) {
            return new RecordingListViewBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_recording_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWLIST: {
          if ("layout/view_row_list_0".equals(tag)) {
            // view_row_list gives CategoryItemBinding3, while activity_select_category at code 7
            // gives CategoryListBinding3.
            return new CategoryItemBinding3(null, view);
          }
          throw new IllegalArgumentException("The tag for view_row_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEDULELIST: {
          if ("layout/view_schedule_list_0".equals(tag)) {
            return new ScheduleListBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTSLIDER: {
          if ("layout/view_text_slider_0".equals(tag)) {
            // Each case either returns a new binding or throws, so no case falls through into the
            // next one.
            return new TextSliderBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for view_text_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, for example a layout handled by the player or
    // ui mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is only read when it
    // exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks the first view's tag; whether the tag is set or not, no
    // binding is built and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
