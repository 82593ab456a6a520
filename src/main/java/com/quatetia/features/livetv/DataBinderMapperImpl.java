/*
 * Resolves binding objects for views of two layouts. A resource id is turned into code 1 or 2
 * through layoutCodes, and the view's tag is required. A per-layout factory then checks the exact
 * tag string and builds ActivityOrganizeFavoritesBindingImpl or ItemViewBinding with a null first
 * argument. collectDependencies returns new mappers from two other packages, and the View[]
 * overload only checks tags and returns null.
 */
package com.quatetia.features.livetv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOrganizeFavoritesBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.ItemViewBinding;
import unnamed.ArrayGrowth;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Must stay above 0, since 0 is what SparseIntArray.get returns for an unmapped id.
     */
    private static final int LAYOUT_ACTIVITY_ORGANIZE_FAVORITES = 0x1;
    private static final int LAYOUT_ITEM_FAVORITE_MANAGEMENT_ROW = 0x2;

    // Maps layout resource ids to the local binding codes above.
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(R.layout.activity_organize_favorites, LAYOUT_ACTIVITY_ORGANIZE_FAVORITES);
        layoutCodes.put(R.layout.item_favorite_management_row, LAYOUT_ITEM_FAVORITE_MANAGEMENT_ROW);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list and new mapper instances are created on every call.
        List<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localized = layoutCodes.get(layoutId);
        if (localized <= 0) {
            return null;
        }

        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (localized) {
            case LAYOUT_ACTIVITY_ORGANIZE_FAVORITES:
                return createActivityBinding(view);

            case LAYOUT_ITEM_FAVORITE_MANAGEMENT_ROW:
                return createItemBinding(view);

            // Taken only for a code other than 1 or 2, which the static block never stores.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if (views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            // With an empty array the length test short-circuits, so no index is read and null is
            // returned.
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    private ViewDataBinding createActivityBinding(View view) {
        Object tag = view.getTag();
        if (!"layout/activity_organize_favorites_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_organize_favorites is invalid. Received: ", tag));
        }

        return new ActivityOrganizeFavoritesBindingImpl(null, view);
    }

    private ViewDataBinding createItemBinding(View view) {
        Object tag = view.getTag();
        // Only the exact string with suffix _0 passes; any other tag, String or not, raises
        // IllegalArgumentException.
        if (!"layout/item_favorite_management_row_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_favorite_management_row is invalid. Received: ", tag));
        }

        return new ItemViewBinding(null, view);
    }
}
