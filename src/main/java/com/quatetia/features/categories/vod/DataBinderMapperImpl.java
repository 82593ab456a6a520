/*
 * Turns the resource ids of two layouts into binding objects for views inflated from them.
 * getDataBinder looks a resource id up in layoutCodes to get a local code of 1 or 2, requires the
 * view to carry a tag, and hands the view to a factory that accepts only one exact tag string
 * before it constructs the binding. collectDependencies returns new mappers from six other
 * packages, and the View[] overload only checks tags and returns null.
 */
package com.quatetia.features.categories.vod;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.FragmentCategoryListBinding;
import unnamed.ItemOrganizeCategoriesMovieBindingImpl;
import unnamed.ArrayGrowth;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats 0 as a layout not handled here.
     */
    private static final int LAYOUT_ACTIVITY_MANAGE_VOD_CATEGORIES = 0x1;
    private static final int LAYOUT_ITEM_ORGANIZE_CATEGORIES_MOVIE = 0x2;

    // Maps layout resource ids to the local binding codes above.
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(R.layout.activity_manage_vod_categories, LAYOUT_ACTIVITY_MANAGE_VOD_CATEGORIES);
        layoutCodes.put(R.layout.item_organize_categories_movie, LAYOUT_ITEM_ORGANIZE_CATEGORIES_MOVIE);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<>(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        mappers.add(new com.quatetia.features.categories.core.DataBinderMapperImpl());
        mappers.add(new com.quatetia.features.categories.shared.DataBinderMapperImpl());
        mappers.add(new com.quatetia.features.search.core.DataBinderMapperImpl());
        mappers.add(new com.quatetia.features.vod.core.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localized = layoutCodes.get(layoutId);
        // An unknown layout id returns null without looking at the view at all.
        if (localized <= 0) {
            return null;
        }

        // An untagged view of a known layout fails here, before the exact string check in the
        // factory.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (localized) {
            case LAYOUT_ACTIVITY_MANAGE_VOD_CATEGORIES:
                return createActivityBinding(view);

            case LAYOUT_ITEM_ORGANIZE_CATEGORIES_MOVIE:
                return createItemBinding(view);

            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Throws only for a non-empty array of a known layout whose first view lacks a tag; the
        // length test comes first and keeps views[0] from being read on an empty array.
        if (views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    private ViewDataBinding createActivityBinding(View view) {
        Object tag = view.getTag();
        // A tag of another type or with another suffix, such as _1 instead of _0, is rejected with
        // IllegalArgumentException.
        if (!"layout/activity_manage_vod_categories_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_manage_vod_categories is invalid. Received: ", tag));
        }

        return new FragmentCategoryListBinding(null, view);
    }

    private ViewDataBinding createItemBinding(View view) {
        Object tag = view.getTag();
        if (!"layout/item_organize_categories_movie_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_organize_categories_movie is invalid. Received: ", tag));
        }

        return new ItemOrganizeCategoriesMovieBindingImpl(null, view);
    }
}
