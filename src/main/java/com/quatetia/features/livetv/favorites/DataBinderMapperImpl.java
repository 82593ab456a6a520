/*
 * Provides bindings for views of two layouts, a favorite-channels activity and a favorite-channel
 * item. layoutCodes gives each resource id the code 1 or 2. getDataBinder rejects untagged views
 * of these layouts and routes by code to a factory that requires the exact tag string, then builds
 * FavoritesHeaderBinding or EpisodeItemBinding with a null first argument. collectDependencies
 * returns new mappers from three other packages, and the View[] overload returns null after its
 * tag check.
 */
package com.quatetia.features.livetv.favorites;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.EpisodeItemBinding;
import unnamed.FavoritesHeaderBinding;
import unnamed.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 0 is left out as a code since SparseIntArray.get returns 0 for ids not in the table.
     */
    private static final int LAYOUT_ACTIVITY_FAVORITE_CHANNELS = 0x1;
    private static final int LAYOUT_ITEM_FAVORITE_CHANNEL = 0x2;

    // Maps layout resource ids to the local binding codes above.
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        layoutCodes.put(R.layout.activity_favorite_channels, LAYOUT_ACTIVITY_FAVORITE_CHANNELS);
        layoutCodes.put(R.layout.item_favorite_channel, LAYOUT_ITEM_FAVORITE_CHANNEL);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.valneza.core.feature.livetv.DataBinderMapperImpl());
        mappers.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localized = layoutCodes.get(layoutId);
        // Ids of layouts not in the table return null even when the view is untagged.
        if (localized <= 0) {
            return null;
        }

        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (localized) {
            case LAYOUT_ACTIVITY_FAVORITE_CHANNELS:
                return createActivityBinding(view);

            case LAYOUT_ITEM_FAVORITE_CHANNEL:
                return createItemBinding(view);

            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Only views[0] is checked; other elements of the array are not inspected.
        if (views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    private ViewDataBinding createActivityBinding(View view) {
        Object tag = view.getTag();
        // A tag such as "layout/activity_favorite_channels_1", or one that is not a String, fails
        // equals and throws IllegalArgumentException.
        if (!"layout/activity_favorite_channels_0".equals(tag)) {
            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_favorite_channels is invalid. Received: ", tag));
        }

        return new FavoritesHeaderBinding(null, view);
    }

    private ViewDataBinding createItemBinding(View view) {
        Object tag = view.getTag();
        // The item factory needs its own _0 tag, so a view tagged for the activity layout fails
        // here.
        if (!"layout/item_favorite_channel_0".equals(tag)) {
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_favorite_channel is invalid. Received: ", tag));
        }

        return new EpisodeItemBinding(null, view);
    }
}
