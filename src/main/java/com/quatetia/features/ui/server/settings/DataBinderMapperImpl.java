/*
 * Mapper for a module without bound layouts. It defers to the base adapters mapper and the core.ui
 * mapper, listed in a new list on each call.
 */
package com.quatetia.features.ui.server.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is empty, so get yields 0 for every id and both getDataBinder methods return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.quatetia.core.ui.DataBinderMapperImpl());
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
        // An empty array returns null before viewArr[0] is read, so indexing it cannot fail.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
