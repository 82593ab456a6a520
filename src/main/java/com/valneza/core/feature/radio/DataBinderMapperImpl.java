package com.valneza.core.feature.radio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRadioBinding;
import unnamed.ArrayGrowth;
import unnamed.ChannelItemBinding;
import unnamed.CategoryItemBinding2;
import unnamed.DataBinderMapper;

/**
 * Builds bindings for views inflated from the three radio layouts. Any layout id not in layoutIds
 * gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get yields 0 for an unknown layout id, and the > 0
   * checks read 0 as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYRADIO = 1;

  private static final int LAYOUT_ITEMRADIOCATEGORY = 2;

  private static final int LAYOUT_ITEMRADIOCHANNEL = 3;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_radio, LAYOUT_ACTIVITYRADIO);
    layoutIds.put(R.layout.item_radio_category, LAYOUT_ITEMRADIOCATEGORY);
    layoutIds.put(R.layout.item_radio_channel, LAYOUT_ITEMRADIOCHANNEL);
  }

  @Override
  public ViewDataBinding getDataBinder(final View view, final int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the layout name plus "_0" exactly. A known layout with any other tag
      // throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRADIO: {
          if ("layout/activity_radio_0".equals(tag)) {
            return new ActivityRadioBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_radio is invalid. Received: ", tag));
        }
        // item_radio_category binds to CategoryItemBinding2, and item_radio_channel below binds to
        // ChannelItemBinding.
        case  LAYOUT_ITEMRADIOCATEGORY: {
          if ("layout/item_radio_category_0".equals(tag)) {
            return new CategoryItemBinding2(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_radio_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRADIOCHANNEL: {
          if ("layout/item_radio_channel_0".equals(tag)) {
            return new ChannelItemBinding(null, view);
          }
          throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_radio_channel is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * An empty array returns null before views[0] is read. Otherwise a known layout still needs a
   * tag on its first view, but no binding is built here for any layout.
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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valneza.core.feature.livetv.DataBinderMapperImpl());
    result.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
    result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    return result;
  }
}
