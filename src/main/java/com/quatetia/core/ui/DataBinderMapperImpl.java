/*
 * Maps a layout resource id and its inflated root view to the matching generated ViewDataBinding.
 * A static table turns each of the 23 known layout ids into a case number, and getDataBinder
 * checks that the view's tag names that same layout before building the binding. Unknown layout
 * ids give null, while a missing or mismatched tag throws. collectDependencies names one further
 * mapper from the data binding library's base adapters.
 */
package com.quatetia.core.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayGrowth;
import unnamed.AppMessageBinding;
import unnamed.ApplyChangesBinding;
import unnamed.ButtonBarBinding;
import unnamed.CategoryListBinding2;
import unnamed.ChangePasswordBinding;
import unnamed.DataBinderMapper;
import unnamed.AdFragmentBinding;
import unnamed.ModernClockFragmentBinding;
import unnamed.ModernClockBindingImpl;
import unnamed.HorizontalListBinding;
import unnamed.ItemBinding;
import unnamed.MenuItemBinding2;
import unnamed.OptionsButtonRowBinding;
import unnamed.OrganizeCategoriesBinding;
import unnamed.PlaybackOverlayBinding;
import unnamed.ActivityPortalPasswordBinding;
import unnamed.ProgressDialogBinding;
import unnamed.RecordingTimeBinding;
import unnamed.RetryDialogBinding;
import unnamed.SortOptionsBinding;
import unnamed.ActivitySortingOptionsBinding;
import unnamed.StopPlaybackBinding;
import unnamed.StreamSettingsBinding;
import unnamed.StreamSettingsRadioBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity matches the 23 entries. Each value is the case number used in
     * getDataBinder, and an id not in the table reads back as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    static {
        // Case numbers run 1 to 23 in this order; adding a layout means adding both an entry here
        // and a matching case below.
        layoutIds.put(R.layout.activity_app_message, 1);
        layoutIds.put(R.layout.activity_apply_changes, 2);
        layoutIds.put(R.layout.activity_exit, 3);
        layoutIds.put(R.layout.activity_item_option_list, 4);
        layoutIds.put(R.layout.activity_organize_categories, 5);
        layoutIds.put(R.layout.activity_parental_control, 6);
        layoutIds.put(R.layout.activity_portal_error, 7);
        layoutIds.put(R.layout.activity_portal_password, 8);
        layoutIds.put(R.layout.activity_sort_channels_menu, 9);
        layoutIds.put(R.layout.activity_sorting_options, 10);
        layoutIds.put(R.layout.activity_stop_playback, 11);
        layoutIds.put(R.layout.activity_stream_settings, 12);
        layoutIds.put(R.layout.ad_fragment, 13);
        layoutIds.put(R.layout.fragment_modern_clock, 14);
        layoutIds.put(R.layout.fragment_recording_icon, 15);
        layoutIds.put(R.layout.item_category_management_row, 16);
        layoutIds.put(R.layout.item_stream_settings_radio, 17);
        layoutIds.put(R.layout.partial_playback_ff_rew_overlay, 18);
        layoutIds.put(R.layout.view_buzz_progress_dialog, 19);
        layoutIds.put(R.layout.view_footer_modern, 20);
        layoutIds.put(R.layout.view_modern_clock, 21);
        layoutIds.put(R.layout.view_modern_list_horizontal, 22);
        layoutIds.put(R.layout.view_modern_list_vertical, 23);
    }

    /**
     * Returns a one-element list holding the base adapters mapper from the data binding library,
     * so the capacity of 1 matches what is added.
     */
    @Override
    public final List collectDependencies() {
        final ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: passing R.layout.ad_fragment looks up 13, case 13 requires the tag
     * "layout/ad_fragment_0" and then returns an AdFragmentBinding on that view. A layout id not
     * in the table gives 0 and ends at the final return null.
     */
    @Override
    public final ViewDataBinding getDataBinder(final View view, final int layoutId) {
        final int id = DataBinderMapperImpl.layoutIds.get(layoutId);
        // Only ids found in the table pass; the get default of 0 skips the whole block.
        if (id > 0) {
            final Object tag = view.getTag();
            // A root view of a known layout must carry its tag, or no case could be matched, so
            // this fails with a RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by exact string equality, so a tag differing in any
            // character, including the suffix, falls through to the throw.
            switch (id) {
                case 1: {
                    if ("layout/activity_app_message_0".equals(tag)) {
                        return new AppMessageBinding(null, view);
                    }
                    // The message is built from this text and the tag actually received.
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_app_message is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/activity_apply_changes_0".equals(tag)) {
                        return new ApplyChangesBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_apply_changes is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/activity_exit_0".equals(tag)) {
                        // The activity_exit layout gets a ButtonBarBinding; the binding class name
                        // and the layout name differ here and in several other cases.
                        return new ButtonBarBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_exit is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/activity_item_option_list_0".equals(tag)) {
                        return new OptionsButtonRowBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_item_option_list is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/activity_organize_categories_0".equals(tag)) {
                        return new OrganizeCategoriesBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_organize_categories is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/activity_parental_control_0".equals(tag)) {
                        // The parental control layout is bound with ChangePasswordBinding.
                        return new ChangePasswordBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_parental_control is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/activity_portal_error_0".equals(tag)) {
                        // The portal error layout is bound with RetryDialogBinding.
                        return new RetryDialogBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_portal_error is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/activity_portal_password_0".equals(tag)) {
                        return new ActivityPortalPasswordBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_portal_password is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/activity_sort_channels_menu_0".equals(tag)) {
                        return new SortOptionsBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_sort_channels_menu is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/activity_sorting_options_0".equals(tag)) {
                        return new ActivitySortingOptionsBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_sorting_options is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/activity_stop_playback_0".equals(tag)) {
                        return new StopPlaybackBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_stop_playback is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/activity_stream_settings_0".equals(tag)) {
                        return new StreamSettingsBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for activity_stream_settings is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/ad_fragment_0".equals(tag)) {
                        return new AdFragmentBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for ad_fragment is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_modern_clock_0".equals(tag)) {
                        return new ModernClockFragmentBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_modern_clock is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/fragment_recording_icon_0".equals(tag)) {
                        // The recording icon fragment is bound with RecordingTimeBinding.
                        return new RecordingTimeBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for fragment_recording_icon is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/item_category_management_row_0".equals(tag)) {
                        return new ItemBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_category_management_row is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/item_stream_settings_radio_0".equals(tag)) {
                        return new StreamSettingsRadioBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for item_stream_settings_radio is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/partial_playback_ff_rew_overlay_0".equals(tag)) {
                        return new PlaybackOverlayBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for partial_playback_ff_rew_overlay is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/view_buzz_progress_dialog_0".equals(tag)) {
                        return new ProgressDialogBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_buzz_progress_dialog is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/view_footer_modern_0".equals(tag)) {
                        // The modern footer layout is bound with MenuItemBinding2.
                        return new MenuItemBinding2(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_footer_modern is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/view_modern_clock_0".equals(tag)) {
                        return new ModernClockBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_modern_clock is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/view_modern_list_horizontal_0".equals(tag)) {
                        return new HorizontalListBinding(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_modern_list_horizontal is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/view_modern_list_vertical_0".equals(tag)) {
                        // The vertical list layout is bound with CategoryListBinding2, while the
                        // horizontal one above uses HorizontalListBinding.
                        return new CategoryListBinding2(null, view);
                    }
                    throw new IllegalArgumentException(ArrayGrowth.concat("The tag for view_modern_list_vertical is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for a layout id missing from the table, since every matched case either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root overload: it checks only the first view's tag and builds no binding. An empty
     * array or an unknown layout id gives null, a missing tag on the first view throws, and any
     * other input also gives null.
     */
    @Override
    public final ViewDataBinding getDataBinder(final View[] views, final int layoutId) {
        if (views.length == 0 || DataBinderMapperImpl.layoutIds.get(layoutId) <= 0) {
            return null;
        }
        // views[0] is safe to read here because the empty array case has already returned.
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
