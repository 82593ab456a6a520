package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;

/**
 * The binding of activity_add_portal_connection: the page title, the portal's MAC and the device's, and
 * the portal's name, URL, user and password in the form; the credentials switch as the screen sets it.
 */
public final class ActivityAddPortalConnectionBindingImpl extends ActivityAddPortalConnectionBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_connect, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_save, 2);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.portal_name, 3);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.user_name, 4);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.portal_url, 5);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.check_box, 6);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.password, 7);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.title, 8);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.mac, 9);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.lan_mac, 10);
    }

    private final TextView titleView;
    private final TextView macView;
    private final TextView lanMacView;
    private long dirtyFlags;

    public ActivityAddPortalConnectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private ActivityAddPortalConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (Button) views[1], (Button) views[2], (TextInputEditText) views[3],
                (BuzzEditText) views[4], (BuzzTextInputEditText) views[5], (CheckBox) views[6], (BuzzEditText) views[7]);
        this.titleView = (TextView) views[8];
        this.macView = (TextView) views[9];
        this.lanMacView = (TextView) views[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PortalModel line = this.mCurrentLine;
        if ((flags & 1) != 0 && line != null) {
            TextViewBindingAdapter.setText(this.portalName, line.getName());
            TextViewBindingAdapter.setText(this.portalUrl, line.getUrl());
            TextViewBindingAdapter.setText(this.userName, line.userName);
            TextViewBindingAdapter.setText(this.password, line.password);
            TextViewBindingAdapter.setText(this.macView, line.getMac());
        }
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setText(this.lanMacView, this.mDevice == null ? null : this.mDevice.lanMac);
        }
        if ((flags & 4) != 0) {
            Page page = this.mPage;
            TextViewBindingAdapter.setText(this.titleView, page == null || page.names.length == 0 ? "" : page.names[0]);
        }
        if ((flags & 8) != 0 && this.mCredentials != null) {
            this.checkBox.setChecked(this.mCredentials.enabled);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed(long flag) {
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setCurrentLine(PortalModel currentLine) {
        this.mCurrentLine = currentLine;
        changed(1);
    }

    @Override
    public void setDevice(Device device) {
        this.mDevice = device;
        changed(2);
    }

    @Override
    public void setPage(Page page) {
        this.mPage = page;
        changed(4);
    }

    @Override
    public void setCredentials(Credentials credentials) {
        this.mCredentials = credentials;
        changed(8);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 36) {
            setCurrentLine((PortalModel) value);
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
