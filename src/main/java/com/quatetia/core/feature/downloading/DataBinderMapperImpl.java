/*
 * Maps the four layouts of the downloads feature to their binding classes. The static block fills
 * layoutIds with indices 1 to 4. getDataBinder(View, int) turns a resource id into one of those
 * indices, requires the view's tag to be layout/<name>_0 and builds the matching binding. It
 * returns null for ids not in the table. collectDependencies returns three further mappers, and
 * the array overload never builds a binding.
 */
package com.quatetia.core.feature.downloading;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBaseDownloadsBinding;
import unnamed.DataBinderMapper;
import unnamed.ItemDownloadRowBinding;
import unnamed.PlayerOverlayBinding;
import unnamed.StringConcat;
import unnamed.ViewDownloadsListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this module's binding indices
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quatetia.core.player.impl.DataBinderMapperImpl());
        result.add(new com.quatetia.core.ui.DataBinderMapperImpl());
        return result;
    }

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder reads 0 as not handled here.
        layoutIds.put(R.layout.activity_base_downloads, 1);
        layoutIds.put(R.layout.activity_download_playback, 2);
        layoutIds.put(R.layout.item_download_row, 3);
        layoutIds.put(R.layout.view_downloads_list, 4);
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.item_download_row gives 3 and reaches the ItemDownloadRowBinding case.
        // An id never put gives 0 and falls to return null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a handled layout, an untagged view throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Each case accepts only its exact tag. Any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/activity_base_downloads_0".equals(tag)) {
                        return new ActivityBaseDownloadsBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_base_downloads is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_download_playback_0".equals(tag)) {
                        // activity_download_playback is bound with PlayerOverlayBinding, not a
                        // class named after the layout.
                        return new PlayerOverlayBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_download_playback is invalid. Received: ", tag));
                case 3:
                    if ("layout/item_download_row_0".equals(tag)) {
                        return new ItemDownloadRowBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_download_row is invalid. Received: ", tag));
                case 4:
                    if ("layout/view_downloads_list_0".equals(tag)) {
                        return new ViewDownloadsListBinding(null, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for view_downloads_list is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Returns null for an empty array, an id not in layoutIds or a tagged first view. Only an
        // untagged first view of a handled layout throws, and only views[0] is checked.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
