/*
 * Builds the binding object for the channel-info layout from its root view, and lists the mappers
 * that cover other modules. getDataBinder looks the resource id up in layoutIds, checks that the
 * view's tag is the expected layout string, then returns an ActivityChannelInfoBinding. Ids
 * missing from the table yield null. collectDependencies builds a new three-element list on each
 * call.
 */
package com.quatetia.features.livetv.info;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChannelInfoBinding;
import unnamed.DataBinderMapper;
import unnamed.MathUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indices starting at 1; SparseIntArray.get
     * returns 0 for a missing key, which both methods read as not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.activity_channel_info, 1);
    }
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valneza.core.feature.livetv.DataBinderMapperImpl());
        arrayList.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return arrayList;
    }
    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (i2 == 1) {
                if ("layout/activity_channel_info_0".equals(tag)) {
                    return new ActivityChannelInfoBinding(null, view);
                }
                throw new IllegalArgumentException(MathUtil.concat("The tag for activity_channel_info is invalid. Received: ", tag));
            }
        }
        return null;
    }
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // The array form never builds a binding: it throws only when a known id comes with an
        // untagged first view.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
