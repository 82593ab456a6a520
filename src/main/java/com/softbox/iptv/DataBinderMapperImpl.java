package com.softbox.iptv;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;

/**
 * The data binding mapper of the app module: the layouts that no feature module's mapper holds, each with
 * its binding class. A binding is built only for a view whose root tag is "layout/NAME_0". The binding
 * classes are loaded by name, so the layouts of the bindings that are built still bind when one is not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_main", "unnamed.ActivityMainBindingImpl");
        BINDINGS.put("activity_toggle_locked_state", "unnamed.ChannelLockItemBinding");
        BINDINGS.put("activity_password_request", "unnamed.PasswordRequestBindingImpl");
        BINDINGS.put("item_channel_list_modern_detail", "unnamed.ChannelListItemBindingImpl");
        BINDINGS.put("activity_connection_grid", "unnamed.ConnectionGridBinding2");
        BINDINGS.put("fragment_live_tv_info_bar", "unnamed.LiveInfoBarBinding");
        BINDINGS.put("partial_live_tv_progress_bar", "unnamed.PartialLiveTvProgressBarBinding");
        BINDINGS.put("activity_add_m3u_playlist", "unnamed.EditServerBinding");
        BINDINGS.put("partial_connection_grid_top_header", "unnamed.ConnectionLineBinding");
        BINDINGS.put("activity_change_mac", "unnamed.ChangeMacBinding");
        BINDINGS.put("activity_scan_qr_code", "unnamed.ScanQrCodeBinding");
        BINDINGS.put("activity_select_m3u_file", "unnamed.SelectM3uFileBinding");
        BINDINGS.put("activity_add_portal_connection", "unnamed.ActivityAddPortalConnectionBindingImpl");
        BINDINGS.put("item_line_card", "unnamed.LineItemBinding");
        BINDINGS.put("item_connection_card_new", "unnamed.ItemConnectionCardBindingImpl");
        BINDINGS.put("activity_remove_connection_line", "unnamed.RemoveConnectionLineBinding");
        BINDINGS.put("activity_add_streaming_line", "unnamed.AddStreamingLineBindingImpl");
        BINDINGS.put("activity_server_message", "unnamed.ActivityServerMessageBindingImpl");
        BINDINGS.put("fragment_reminder_message", "unnamed.ReminderMessageBindingImpl");
        BINDINGS.put("activity_update_available", "unnamed.UpdateAvailableBinding");
        BINDINGS.put("activity_epg_grid_item_menu", "unnamed.EpgGridItemMenuBindingImpl");
        BINDINGS.put("fragment_overlay_message", "unnamed.OverlayMessageBinding");
        BINDINGS.put("fragment_epg_new", "unnamed.FragmentEpgBinding");
        BINDINGS.put("fragment_epg_catch_up", "unnamed.ProgramPreviewBinding");
        BINDINGS.put("fragment_tv_screen_simple", "unnamed.ChannelListItemBinding2");
        BINDINGS.put("partial_layout_preview_window", "unnamed.PreviewWindowBindingImpl");
        BINDINGS.put("fragment_tv_screen_detail", "unnamed.FragmentTvScreenDetailBinding");
        BINDINGS.put("view_channel_list_modern", "unnamed.ViewChannelListModernBindingImpl");
        // The catch-up module's mapper holds no layout of its own.
        BINDINGS.put("activity_stop_catchup", "unnamed.StopCatchUpBinding");
        BINDINGS.put("activity_channel_history", "unnamed.ChannelHistoryBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        String layout = layoutName(view, layoutId);
        String bindingClass = layout == null ? null : BINDINGS.get(layout);
        if (bindingClass == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName(bindingClass)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + bindingClass + " for " + layout, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    private static String layoutName(View view, int layoutId) {
        try {
            return view.getResources().getResourceEntryName(layoutId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
