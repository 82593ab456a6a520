/*
 * Turns four layout resource ids into binding objects for views inflated from them. The static
 * table layoutCodes turns a resource id into a local code from 1 to 4, and getDataBinder checks
 * the view's tag and dispatches on that code to one of four factories. Each factory demands one
 * exact tag string before it constructs its binding with a null first argument.
 * collectDependencies returns new mappers from four other packages, and the View[] overload only
 * validates and always returns null.
 */
package com.quatetia.features.epg.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelEpgRowBinding;
import unnamed.DataBinderMapper;
import unnamed.ItemSingleEpgDateBinding;
import unnamed.ProgramItemBinding;
import unnamed.ArrayGrowth;
import unnamed.ViewEpgGridBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get yields 0 for an absent key, which getDataBinder
     * treats as not handled here.
     */
    private static final int LAYOUT_ITEM_EPG_GRID_CHANNEL = 0x1;
    private static final int LAYOUT_ITEM_SINGLE_EPG_DATE = 0x2;
    private static final int LAYOUT_ITEM_SINGLE_EPG_PROGRAM = 0x3;
    private static final int LAYOUT_VIEW_EPG_GRID = 0x4;

    // Maps layout resource ids to the local binding codes above.
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);

    static {
        layoutCodes.put(R.layout.item_epg_grid_channel, LAYOUT_ITEM_EPG_GRID_CHANNEL);
        layoutCodes.put(R.layout.item_single_epg_date, LAYOUT_ITEM_SINGLE_EPG_DATE);
        layoutCodes.put(R.layout.item_single_epg_program, LAYOUT_ITEM_SINGLE_EPG_PROGRAM);
        layoutCodes.put(R.layout.view_epg_grid, LAYOUT_VIEW_EPG_GRID);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list with new mapper instances on each call; the capacity of 4 matches
        // the four entries added.
        List<DataBinderMapper> mappers = new ArrayList<>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.valneza.core.feature.livetv.DataBinderMapperImpl());
        mappers.add(new com.quatetia.core.pvr.DataBinderMapperImpl());
        mappers.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localized = layoutCodes.get(layoutId);
        // Any id not in layoutCodes reads as 0 and returns null before the tag is examined, so
        // untagged views of other layouts pass through.
        if (localized <= 0) {
            return null;
        }

        // A known layout with an untagged view fails here with RuntimeException, before the exact
        // tag check in the factory.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (localized) {
            case LAYOUT_ITEM_EPG_GRID_CHANNEL:
                return createEpgGridChannelBinding(view);

            case LAYOUT_ITEM_SINGLE_EPG_DATE:
                return createSingleEpgDateBinding(view);

            case LAYOUT_ITEM_SINGLE_EPG_PROGRAM:
                return createSingleEpgProgramBinding(view);

            case LAYOUT_VIEW_EPG_GRID:
                return createViewEpgGridBinding(view);

            // Taken only for a code outside 1 to 4, which the static block never stores.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length test comes first so an empty array never reaches views[0]; apart from this
        // check the method returns null.
        if (views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    private ViewDataBinding createEpgGridChannelBinding(View view) {
        Object tag = view.getTag();
        // equals runs on the literal, so a tag of another type or with another suffix such as _1
        // fails with IllegalArgumentException.
        if (!"layout/item_epg_grid_channel_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_epg_grid_channel is invalid. Received: ", tag));
        }

        return new ChannelEpgRowBinding(null, view);
    }

    private ViewDataBinding createSingleEpgDateBinding(View view) {
        Object tag = view.getTag();
        if (!"layout/item_single_epg_date_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_single_epg_date is invalid. Received: ", tag));
        }

        return new ItemSingleEpgDateBinding(null, view);
    }

    private ViewDataBinding createSingleEpgProgramBinding(View view) {
        Object tag = view.getTag();
        if (!"layout/item_single_epg_program_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_single_epg_program is invalid. Received: ", tag));
        }

        return new ProgramItemBinding(null, view);
    }

    private ViewDataBinding createViewEpgGridBinding(View view) {
        Object tag = view.getTag();
        if (!"layout/view_epg_grid_0".equals(tag)) {
            throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_epg_grid is invalid. Received: ", tag));
        }

        return new ViewEpgGridBinding(null, view);
    }
}
