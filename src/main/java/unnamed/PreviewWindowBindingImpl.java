package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quatetia.core.player.impl.views.VideoPlayerView;
import com.softbox.iptv.R;

/** Binding of partial_layout_preview_window: the channel's number and name shown over the picture when asked. */
public class PreviewWindowBindingImpl extends PreviewWindowBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView channelInfo;
    protected PreviewChannel channel;
    protected boolean showChannelInfo;
    private boolean dirty;

    static {
        viewIdMap.put(R.id.preview_window, 2);
    }

    public PreviewWindowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private PreviewWindowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (VideoPlayerView) bindings[2]);
        channelInfo = (TextView) bindings[1];
        channelInfo.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setChannel(PreviewChannel channel) {
        this.channel = channel;
        invalidateAll();
    }

    @Override
    public void setShowChannelInfo(boolean showChannelInfo) {
        this.showChannelInfo = showChannelInfo;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        PreviewChannel shown = channel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(channelInfo,
                shown == null ? null : shown.getNumber() + "  " + shown.getName());
        channelInfo.setVisibility(showChannelInfo && shown != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
