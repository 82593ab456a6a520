/*
 * Mapper with no layouts of its own; its only dependency is the base adapters mapper, in a new
 * list on each call.
 */
package com.quatetia.features.vod.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * With no entries, every lookup gives 0, so the <= 0 tests below always pass.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // The length test runs first, so an empty array returns null without reading viewArr[0].
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
