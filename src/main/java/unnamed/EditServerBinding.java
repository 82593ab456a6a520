/*
 * Binds the edit-server form: three text inputs filled from the current M3U line, a feature toggle
 * whose label follows the line's fast-login flag, three buttons, and an included header that
 * receives the page and device. Each setter stores its value, sets a dirty bit (1 line, 2 device,
 * 4 page) and requests a rebind; invalidateAll sets bit 8. executeBindings then consumes the bits
 * and updates only the affected views, then runs the header's own bindings.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;
import com.quatetia.features.ui.server.settings.FeatureToggleView;

import kotlin.jvm.internal.Intrinsics;

public final class EditServerBinding extends ActivityAddM3uPlaylistBinding {
    /**
     * Row 0 declares one included layout, the connection header, placed at binding slot 5.
     */
    public static final RowTable BINDING_INCLUDES;
    /**
     * Maps the three button ids to binding slots 6, 7 and 8; these views are captured but never
     * bound to data.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final BaseBinding2 headerBinding;
    public long dirtyFlags;

    static {
        RowTable rowTable = new RowTable(9);
        BINDING_INCLUDES = rowTable;
        rowTable.setRow(0, new String[]{"partial_connection_grid_top_header"}, new int[]{5}, new int[]{com.softbox.iptv.R.layout.partial_connection_grid_top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(com.softbox.iptv.R.id.btn_select_m3u_file, 6);
        sparseIntArray.put(com.softbox.iptv.R.id.btn_connect, 7);
        sparseIntArray.put(com.softbox.iptv.R.id.btn_save, 8);
    }

    public EditServerBinding(DataBindingComponent bindingComponent, View view) {
        // Collects up to 9 views from the layout into an array indexed by slot, which the private
        // constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    private EditServerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot indexes and casts must line up with the superclass constructor's parameters; a
        // wrong slot fails with a ClassCastException when the binding is created.
        super(bindingComponent, view, 0, (Button) objArr[7], (FeatureToggleView) objArr[4], (Button) objArr[8], (Button) objArr[6], (BuzzTextInputEditText) objArr[2], (BuzzEditText) objArr[1], (BuzzEditText) objArr[3]);
        this.dirtyFlags = -1L;
        // Tags placed in the layout only serve to find views during mapBindings, so they are
        // cleared once the views are captured.
        this.featureToggle.setTag(null);
        BaseBinding2 baseBinding2 = (BaseBinding2) objArr[5];
        this.headerBinding = baseBinding2;
        // Registers the header as a child binding so that it is tracked together with this one.
        setContainedBinding(baseBinding2);
        ((LinearLayout) objArr[0]).setTag(null);
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.tertiaryInput.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones flags with 8 and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setter called during this pass marks a fresh
        // pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        M3uPlaylist lineState = this.mCurrentLine;
        Device device = this.mDevice;
        Page page = this.mPage;
        // Mask 9 joins bit 1 (current line) with bit 8 (invalidate all); masks 10 and 12 do the
        // same for device and page. Example: after only setPage, flags is 4, so 4 & 9 and 4 & 10
        // are 0 and only the header's page is rebound.
        long currentLineFlags = flags & 9;
        String value = null;
        String secondaryValue;
        String primaryValue;
        String tertiaryValue;
        if (currentLineFlags != 0) {
            boolean fastLogin;
            if (lineState != null) {
                fastLogin = lineState.getFastLogin();
                secondaryValue = lineState.getName();
                primaryValue = lineState.getUrl();
                tertiaryValue = lineState.getEpgUrl();
            } else {
                secondaryValue = null;
                primaryValue = null;
                fastLogin = false;
                tertiaryValue = null;
            }
            Context context = getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // The toggle label is a localized string chosen by the fast-login flag.
            int i = fastLogin ? com.softbox.iptv.R.string.edit_server_login_type_option_fast : com.softbox.iptv.R.string.edit_server_login_type_option_default;
            value = context.getString(i);
            Intrinsics.checkNotNullExpressionValue(value, "context.getString(\n     \u2026t\n            }\n        )");
        } else {
            tertiaryValue = null;
            secondaryValue = null;
            primaryValue = null;
        }
        long deviceFlags = flags & 10;
        long pageFlags = flags & 12;
        if (currentLineFlags != 0) {
            this.featureToggle.setValue(value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInput, primaryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInput, secondaryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryInput, tertiaryValue);
        }
        if (pageFlags != 0) {
            this.headerBinding.setPage(page);
        }
        if (deviceFlags != 0) {
            this.headerBinding.setDevice(device);
        }
        // Runs the header's pending bindings in this same pass, whether or not anything changed
        // here.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending bindings count too, because they run inside this binding's pass.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask in executeBindings, so all values are rebound; earlier bits
            // are overwritten, not merged.
            this.dirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a change notification never marks anything dirty.
        return false;
    }

    @Override // unnamed.ActivityAddM3uPlaylistBinding
    public final void setCurrentLine(M3uPlaylist lineState) {
        this.mCurrentLine = lineState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 36, 42 and 118 are the variable ids that setVariable dispatches on.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override // unnamed.ActivityAddM3uPlaylistBinding
    public final void setDevice(Device device) {
        this.mDevice = device;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header shares the same lifecycle owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // unnamed.ActivityAddM3uPlaylistBinding
    public final void setPage(Page page) {
        this.mPage = page;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (36 == i) {
            setCurrentLine((M3uPlaylist) obj);
        } else if (42 == i) {
            setDevice((Device) obj);
        } else {
            if (118 != i) {
                // An unknown variable id is reported as not handled.
                return false;
            }
            setPage((Page) obj);
        }
        return true;
    }
}
