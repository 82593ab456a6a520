/*
 * Observable holder of a single expanded flag for data binding. The two getters map that flag to
 * dimension resource ids, and setExpanded notifies three property ids so bound views re-read them.
 */
package unnamed;

import com.softbox.iptv.R;

public final class ChannelPreviewState extends androidx.databinding.BaseObservable {
    public boolean expanded;

    /**
     * Returns a resource id, not a pixel size; the bound view resolves it. For example, expanded =
     * true yields the small-height id.
     */
    public int getPreviewWindowHeight() {
        return this.expanded ? R.dimen.channel_preview_window_small_height : R.dimen.channel_preview_window_large_height;
    }

    public int getPreviewWindowWidth() {
        return this.expanded ? R.dimen.channel_preview_window_small_width : R.dimen.channel_preview_window_large_width;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // All three notifications fire on every call, even when the value did not change.
        notifyPropertyChanged(61);
        notifyPropertyChanged(130);
        notifyPropertyChanged(129);
    }
}
