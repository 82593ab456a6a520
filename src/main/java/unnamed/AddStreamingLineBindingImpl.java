package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;
import com.quatetia.features.ui.server.settings.FeatureToggleView;
import com.softbox.iptv.R;

/**
 * The binding of activity_add_streaming_line: the page title and the device's MAC, the line's name, URL, user
 * and password, and its stream format, EPG source and login type on the three toggles.
 */
public final class AddStreamingLineBindingImpl extends AddStreamingLineBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.btn_save, 1);
        VIEW_ID_MAP.put(R.id.login_type_toggle, 2);
        VIEW_ID_MAP.put(R.id.stream_format_toggle, 3);
        VIEW_ID_MAP.put(R.id.btn_connect, 4);
        VIEW_ID_MAP.put(R.id.epg_source_toggle, 5);
        VIEW_ID_MAP.put(R.id.portal_name, 6);
        VIEW_ID_MAP.put(R.id.password, 7);
        VIEW_ID_MAP.put(R.id.portal_url, 8);
        VIEW_ID_MAP.put(R.id.user_name, 9);
        VIEW_ID_MAP.put(R.id.title, 10);
        VIEW_ID_MAP.put(R.id.lan_mac, 11);
    }

    private final TextView titleView;
    private final TextView lanMacView;
    private long dirtyFlags;

    public AddStreamingLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    private AddStreamingLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (Button) views[1], (FeatureToggleView) views[2], (FeatureToggleView) views[3],
                (Button) views[4], (FeatureToggleView) views[5], (TextInputEditText) views[6], (BuzzEditText) views[7],
                (BuzzTextInputEditText) views[8], (BuzzEditText) views[9]);
        this.titleView = (TextView) views[10];
        this.lanMacView = (TextView) views[11];
        setRootTag(root);
        invalidateAll();
    }

    /** The label of a stream format, NONE being the player's own choice. */
    public static int streamFormatLabel(StreamFormat format) {
        if (format == StreamFormat.TS) return R.string.stream_format_ts;
        if (format == StreamFormat.HLS) return R.string.stream_format_hls;
        if (format == StreamFormat.OTHER) return R.string.stream_format_other;
        return R.string.stream_format_auto;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The screen may set the public fields directly (Kotlin takes a field before a setter), so the line is
        // watched here, on each binding pass.
        Playlist line = this.currentLine;
        if (updateRegistration(0, line)) {
            flags |= 15;
        }
        Context context = getRoot().getContext();
        if ((flags & 1) != 0 && line != null) {
            TextViewBindingAdapter.setText(this.nameInput, line.getName());
            TextViewBindingAdapter.setText(this.urlInput, line.getUrl());
            TextViewBindingAdapter.setText(this.usernameInput, line.getLogin());
            TextViewBindingAdapter.setText(this.passwordInput, line.getPassword());
        }
        if ((flags & 9) != 0 && line != null) {
            this.timeshiftToggle.setValue(context.getString(streamFormatLabel(line.getStreamFormat())));
            this.parentalToggle.setValue(context.getString(
                    line.getEpgSource() == EpgSource.XML_EPG ? R.string.epg_source_xml : R.string.epg_source_server));
            this.catchupToggle.setValue(context.getString(line.getFastLogin()
                    ? R.string.edit_server_login_type_option_fast : R.string.edit_server_login_type_option_default));
        }
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setText(this.lanMacView, this.device == null ? null : this.device.lanMac);
        }
        if ((flags & 4) != 0) {
            Page page = this.page;
            TextViewBindingAdapter.setText(this.titleView, page == null || page.names.length == 0 ? "" : page.names[0]);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 15L;
        }
        requestRebind();
    }

    /** The line notifies its stream format, EPG source and login type as they are picked. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private void changed(long flag) {
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setCurrentLine(Playlist currentLine) {
        updateRegistration(0, currentLine);
        this.currentLine = currentLine;
        changed(1);
    }

    @Override
    public void setDevice(Device device) {
        this.device = device;
        changed(2);
    }

    @Override
    public void setPage(Page page) {
        this.page = page;
        changed(4);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 36) {
            setCurrentLine((Playlist) value);
        } else if (variableId == 42) {
            setDevice((Device) value);
        } else if (variableId == 118) {
            setPage((Page) value);
        } else {
            return false;
        }
        return true;
    }
}
