package com.valneza.launcher.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCardBinding;
import unnamed.ArrayGrowth;
import unnamed.ActivityAppMenuBinding;
import unnamed.ActivityAppsSelBinding;
import unnamed.ActivityFavMenuBinding;
import unnamed.ActivitySettingsBinding;
import unnamed.DataBinderMapper;
import unnamed.FavAppListBinding;
import unnamed.FragmentAllAppsListBinding;
import unnamed.FragmentFavoriteChannelsBinding;
import unnamed.FavoriteMoviesBinding;
import unnamed.FavoriteRecordingsBinding;
import unnamed.LauncherHeaderBinding;
import unnamed.FragmentWeatherBinding;
import unnamed.HomeBinding;
import unnamed.HomeControlsBinding;
import unnamed.HomeFragmentBinding;
import unnamed.ItemFavAppCardModernBinding;
import unnamed.ItemFavChannelModernBinding;
import unnamed.ItemFavPvrRecordingBinding;
import unnamed.LayoutLauncherClockBinding;
import unnamed.MovieItemBinding2;
import unnamed.PartialBackgroundImageBinding;
import unnamed.VideoInfoBinding;
import unnamed.ViewLauncherClockWidgetBindingImpl;
import unnamed.ViewMainButtonBindingImpl;

/**
 * Builds bindings for views inflated from the 24 launcher layouts. A layout id not in layoutIds
 * gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 to 24 without gaps. 0 is reserved because SparseIntArray.get returns 0 for
   * an absent key, and the > 0 checks read that as not this module's layout. A new layout needs a
   * constant, a put below and a switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPMENU = 1;

  private static final int LAYOUT_ACTIVITYAPPS = 2;

  private static final int LAYOUT_ACTIVITYAPPSSEL = 3;

  private static final int LAYOUT_ACTIVITYFAVMENU = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHERMAIN = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTALLAPPSLIST = 7;

  private static final int LAYOUT_FRAGMENTFAVAPPLIST = 8;

  private static final int LAYOUT_FRAGMENTFAVORITECHANNELS = 9;

  private static final int LAYOUT_FRAGMENTFAVORITEMOVIES = 10;

  private static final int LAYOUT_FRAGMENTFAVORITERECORDINGS = 11;

  private static final int LAYOUT_FRAGMENTLAUNCHERHEADER = 12;

  private static final int LAYOUT_FRAGMENTMAINBUTTONS = 13;

  private static final int LAYOUT_FRAGMENTWEATHER = 14;

  private static final int LAYOUT_ITEMCARDAPP = 15;

  private static final int LAYOUT_ITEMFAVAPPCARDMODERN = 16;

  private static final int LAYOUT_ITEMFAVCHANNELMODERN = 17;

  private static final int LAYOUT_ITEMFAVMOVIE = 18;

  private static final int LAYOUT_ITEMFAVPVRRECORDING = 19;

  private static final int LAYOUT_LAYOUTLAUNCHERCLOCK = 20;

  private static final int LAYOUT_PARTIALBACKGROUNDIMAGE = 21;

  private static final int LAYOUT_VIEWLAUNCHERCLOCKWIDGET = 22;

  private static final int LAYOUT_VIEWLAUNCHERVIEWPLAYERVIEW = 23;

  private static final int LAYOUT_VIEWMAINBUTTON = 24;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Initial capacity 24 matches the number of puts. Each resource id must appear only once,
    // because a second put for the same id replaces the earlier index.
    layoutIds.put(R.layout.activity_app_menu, LAYOUT_ACTIVITYAPPMENU);
    layoutIds.put(R.layout.activity_apps, LAYOUT_ACTIVITYAPPS);
    layoutIds.put(R.layout.activity_apps_sel, LAYOUT_ACTIVITYAPPSSEL);
    layoutIds.put(R.layout.activity_fav_menu, LAYOUT_ACTIVITYFAVMENU);
    layoutIds.put(R.layout.activity_launcher_main, LAYOUT_ACTIVITYLAUNCHERMAIN);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.fragment_all_apps_list, LAYOUT_FRAGMENTALLAPPSLIST);
    layoutIds.put(R.layout.fragment_fav_app_list, LAYOUT_FRAGMENTFAVAPPLIST);
    layoutIds.put(R.layout.fragment_favorite_channels, LAYOUT_FRAGMENTFAVORITECHANNELS);
    layoutIds.put(R.layout.fragment_favorite_movies, LAYOUT_FRAGMENTFAVORITEMOVIES);
    layoutIds.put(R.layout.fragment_favorite_recordings, LAYOUT_FRAGMENTFAVORITERECORDINGS);
    layoutIds.put(R.layout.fragment_launcher_header, LAYOUT_FRAGMENTLAUNCHERHEADER);
    layoutIds.put(R.layout.fragment_main_buttons, LAYOUT_FRAGMENTMAINBUTTONS);
    layoutIds.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    layoutIds.put(R.layout.item_card_app, LAYOUT_ITEMCARDAPP);
    layoutIds.put(R.layout.item_fav_app_card_modern, LAYOUT_ITEMFAVAPPCARDMODERN);
    layoutIds.put(R.layout.item_fav_channel_modern, LAYOUT_ITEMFAVCHANNELMODERN);
    layoutIds.put(R.layout.item_fav_movie, LAYOUT_ITEMFAVMOVIE);
    layoutIds.put(R.layout.item_fav_pvr_recording, LAYOUT_ITEMFAVPVRRECORDING);
    layoutIds.put(R.layout.layout_launcher_clock, LAYOUT_LAYOUTLAUNCHERCLOCK);
    layoutIds.put(R.layout.partial_background_image, LAYOUT_PARTIALBACKGROUNDIMAGE);
    layoutIds.put(R.layout.view_launcher_clock_widget, LAYOUT_VIEWLAUNCHERCLOCKWIDGET);
    layoutIds.put(R.layout.view_launcher_view_player_view, LAYOUT_VIEWLAUNCHERVIEWPLAYERVIEW);
    layoutIds.put(R.layout.view_main_button, LAYOUT_VIEWMAINBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(final View view, final int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A lookup miss yields 0, so this branch runs only for the layouts registered above.
    if (localizedLayoutId > 0) {
      // A null tag is rejected before the switch, for every registered layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact "layout/<name>_0" tag. Any other tag on a known
      // layout throws IllegalArgumentException naming the layout and the received tag. Every
      // registered index has a case, so the final null is reached only for unregistered ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPMENU: {
          if ("layout/activity_app_menu_0".equals(tag)) {
            return new ActivityAppMenuBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_app_menu is invalid. Received: ", tag));
        }
        // activity_apps binds to HomeFragmentBinding, not to a class named after the layout.
        case  LAYOUT_ACTIVITYAPPS: {
          if ("layout/activity_apps_0".equals(tag)) {
            return new HomeFragmentBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_apps is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPSSEL: {
          if ("layout/activity_apps_sel_0".equals(tag)) {
            return new ActivityAppsSelBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_apps_sel is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFAVMENU: {
          if ("layout/activity_fav_menu_0".equals(tag)) {
            return new ActivityFavMenuBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_fav_menu is invalid. Received: ", tag));
        }
        // activity_launcher_main binds to HomeBinding.
        case  LAYOUT_ACTIVITYLAUNCHERMAIN: {
          if ("layout/activity_launcher_main_0".equals(tag)) {
            return new HomeBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_launcher_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALLAPPSLIST: {
          if ("layout/fragment_all_apps_list_0".equals(tag)) {
            return new FragmentAllAppsListBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_all_apps_list is invalid. Received: ", tag));
        }
        // fragment_fav_app_list binds to FavAppListBinding.
        case  LAYOUT_FRAGMENTFAVAPPLIST: {
          if ("layout/fragment_fav_app_list_0".equals(tag)) {
            return new FavAppListBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_fav_app_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITECHANNELS: {
          if ("layout/fragment_favorite_channels_0".equals(tag)) {
            return new FragmentFavoriteChannelsBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_favorite_channels is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEMOVIES: {
          if ("layout/fragment_favorite_movies_0".equals(tag)) {
            return new FavoriteMoviesBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_favorite_movies is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITERECORDINGS: {
          if ("layout/fragment_favorite_recordings_0".equals(tag)) {
            return new FavoriteRecordingsBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_favorite_recordings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLAUNCHERHEADER: {
          if ("layout/fragment_launcher_header_0".equals(tag)) {
            return new LauncherHeaderBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_launcher_header is invalid. Received: ", tag));
        }
        // fragment_main_buttons binds to HomeControlsBinding.
        case  LAYOUT_FRAGMENTMAINBUTTONS: {
          if ("layout/fragment_main_buttons_0".equals(tag)) {
            return new HomeControlsBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_main_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_weather is invalid. Received: ", tag));
        }
        // item_card_app binds to AppCardBinding.
        case  LAYOUT_ITEMCARDAPP: {
          if ("layout/item_card_app_0".equals(tag)) {
            return new AppCardBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_card_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFAVAPPCARDMODERN: {
          if ("layout/item_fav_app_card_modern_0".equals(tag)) {
            return new ItemFavAppCardModernBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_fav_app_card_modern is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFAVCHANNELMODERN: {
          if ("layout/item_fav_channel_modern_0".equals(tag)) {
            return new ItemFavChannelModernBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_fav_channel_modern is invalid. Received: ", tag));
        }
        // item_fav_movie binds to MovieItemBinding2.
        case  LAYOUT_ITEMFAVMOVIE: {
          if ("layout/item_fav_movie_0".equals(tag)) {
            return new MovieItemBinding2(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_fav_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFAVPVRRECORDING: {
          if ("layout/item_fav_pvr_recording_0".equals(tag)) {
            return new ItemFavPvrRecordingBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_fav_pvr_recording is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLAUNCHERCLOCK: {
          if ("layout/layout_launcher_clock_0".equals(tag)) {
            return new LayoutLauncherClockBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for layout_launcher_clock is invalid. Received: ", tag));
        }
        case  LAYOUT_PARTIALBACKGROUNDIMAGE: {
          if ("layout/partial_background_image_0".equals(tag)) {
            return new PartialBackgroundImageBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for partial_background_image is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWLAUNCHERCLOCKWIDGET: {
          if ("layout/view_launcher_clock_widget_0".equals(tag)) {
            return new ViewLauncherClockWidgetBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_launcher_clock_widget is invalid. Received: ", tag));
        }
        // view_launcher_view_player_view binds to VideoInfoBinding.
        case  LAYOUT_VIEWLAUNCHERVIEWPLAYERVIEW: {
          if ("layout/view_launcher_view_player_view_0".equals(tag)) {
            return new VideoInfoBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_launcher_view_player_view is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMAINBUTTON: {
          if ("layout/view_main_button_0".equals(tag)) {
            return new ViewMainButtonBindingImpl(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_main_button is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * An empty array returns null before views[0] is read. For a registered layout the first view
   * must still carry a tag, yet this overload builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(final View[] views, final int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The dependency mappers are created anew on every call. Capacity 6 equals the number of entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quatetia.core.module.vod.DataBinderMapperImpl());
    result.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
    result.add(new com.quatetia.core.pvr.DataBinderMapperImpl());
    result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    result.add(new com.quatetia.features.categories.core.DataBinderMapperImpl());
    return result;
  }
}
