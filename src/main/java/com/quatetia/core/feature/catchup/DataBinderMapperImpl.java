/*
 * Data-binding mapper that owns no layouts of its own. layoutIds is never filled, so both
 * getDataBinder overloads return null for any layout id. Binding for this module rests on the four
 * mappers that collectDependencies returns.
 */
package com.quatetia.core.feature.catchup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get yields SparseIntArray's default of 0 for every key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quatetia.core.feature.downloading.DataBinderMapperImpl());
        result.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
        result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An id absent from layoutIds reads as 0 and means the layout is not handled here.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length check runs first, so an empty array returns null before views[0] is read.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
