/*
 * Builds the binding for the search keyboard layout, and lists the base adapters mapper and the
 * search core mapper as dependencies. getDataBinder maps the resource id to local index 1, demands
 * the tag "layout/view_search_keyboard_0", and returns a KeyboardKeyBinding; unknown ids return
 * null.
 */
package com.quatetia.features.search.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.KeyboardKeyBinding;
import unnamed.MathUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VIEWSEARCHKEYBOARD = 1;
    /**
     * Index values must stay above 0, since get returns 0 for an unknown id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.view_search_keyboard, LAYOUT_VIEWSEARCHKEYBOARD);
    }
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.quatetia.features.search.core.DataBinderMapperImpl());
        return arrayList;
    }
    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A known id with an untagged view throws RuntimeException; a tag other than the
            // expected string throws IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (i2 == LAYOUT_VIEWSEARCHKEYBOARD) {
                if ("layout/view_search_keyboard_0".equals(tag)) {
                    return new KeyboardKeyBinding(null, view);
                }
                throw new IllegalArgumentException(MathUtil.concat("The tag for view_search_keyboard is invalid. Received: ", tag));
            }
        }
        return null;
    }
    @Override
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // Returns no binding in any case; only the first view's tag is checked.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
