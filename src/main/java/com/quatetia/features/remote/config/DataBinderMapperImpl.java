/*
 * Mapper for a module with no bound layouts, whose only dependency is the base adapters mapper.
 */
package com.quatetia.features.remote.config;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is empty, so get returns 0 for any id and the <= 0 tests below hold for every id.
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
        // Because the id check runs first, getTag is not called and null is returned.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
