/*
 * Turns the layout resource ids of two layouts into their binding classes, behind the
 * DataBinderMapper base type. A static SparseIntArray first reduces a resource id to a local code,
 * 1 or 2. getDataBinder then checks the root view's tag against the one accepted string and builds
 * the binding. collectDependencies names the other mappers that sit beside this one.
 */
package com.quatetia.core.player.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentBufferingAnimationBinding;
import unnamed.PartialVideoLayoutBinding;
import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTBUFFERINGANIMATION = 1;

  private static final int LAYOUT_PARTIALVIDEOLAYOUT = 2;

  /**
   * Maps resource id to local code; SparseIntArray.get gives 0 for an absent id, which is why the
   * local codes start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buffering_animation, LAYOUT_FRAGMENTBUFFERINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_video_layout, LAYOUT_PARTIALVIDEOLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> binders = new ArrayList<>(2);
    binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    binders.add(new com.quatetia.core.ui.DataBinderMapperImpl());
    return binders;
  }

  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this table, so the method skips to return null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUFFERINGANIMATION: {
          // Only this exact tag is accepted; any other non-null tag gets an
          // IllegalArgumentException instead of null.
          if ("layout/fragment_buffering_animation_0".equals(tag)) {
            return new FragmentBufferingAnimationBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buffering_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALVIDEOLAYOUT: {
          if ("layout/partial_video_layout_0".equals(tag)) {
            return new PartialVideoLayoutBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for partial_video_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With a known layout this only requires the first view to carry a tag; every path then ends
    // in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
