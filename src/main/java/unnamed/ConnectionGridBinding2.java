/*
 * Data binding for the connection grid screen: it maps the inflated views into fields and pushes
 * four variables (current line, device, page, remote connection info) into an included header
 * binding and into the status, content and text views. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Bit 4, set by invalidateAll, is part of every mask,
 * so a full invalidation refreshes everything. The included binding is invalidated, rebound and
 * given the lifecycle owner along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetia.core.activities.settings.grid.GridRecyclerView;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.softbox.iptv.R;

public final class ConnectionGridBinding2 extends ConnectionGridBinding {

    /**
     * Describes the one include: layout row 1 hosts the header layout, whose binding lands in slot
     * 5 of the 14-slot view array.
     */
    public static final RowTable sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots, 6 to 13, in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new RowTable(14);
        sIncludes.setRow(1,
                new String[]{"partial_connection_grid_top_header"},
                new int[]{5},
                new int[]{R.layout.partial_connection_grid_top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_portal_line, 6);
        sViewsWithIds.put(R.id.btn_streaming_line, 7);
        sViewsWithIds.put(R.id.btn_m3u, 8);
        sViewsWithIds.put(R.id.connection_grid, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.qr_info_icon, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.qr_label, 13);
    }
    /**
     * Bit 0 is current line, bit 1 device, bit 2 page, bit 3 connection info and bit 4 full
     * invalidation; the field starts with every bit set until invalidateAll narrows it to bit 4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final BaseBinding2 includedLayout;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;

    public ConnectionGridBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills 14 slots: 0 is the root, 1 to 4 are tagged views, 5 is the included binding, and 6
        // to 13 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ConnectionGridBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (LinearLayout) objects[8],
                (LinearLayout) objects[6],
                (LinearLayout) objects[7],
                (GridRecyclerView) objects[9],
                (FooterModern) objects[10],
                (ImageView) objects[11],
                (TextView) objects[13],
                (TextView) objects[4],
                (ImageView) objects[12]);
        ((FrameLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // Slot 5 holds the binding of the included header layout, not a view.
        this.includedLayout = (BaseBinding2) objects[5];
        setContainedBinding(this.includedLayout);
        this.statusText = (TextView) objects[2];
        // Clears the binding tag that mapBindings used to find this view.
        this.statusText.setTag(null);
        this.contentLayout = (ConstraintLayout) objects[3];
        this.contentLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs while views are being updated
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LineModel currentLine = this.currentLine;
        Device device = this.device;
        Page page = this.page;
        RemoteConfigResult webConnectionInfo = this.webConnectionInfo;
        String titleText = null;
        String currentLineMac = null;
        // Mask 0b10001: only a current-line change or a full invalidation rereads the MAC address.
        if ((dirtyFlags & 0b00010001) != 0 && currentLine != null) {
            currentLineMac = currentLine.macAddress;
        }
        final long dirtyFlags2 = dirtyFlags & 0b00011000;
        String webConnectionInfoUrl = null;
        boolean emptyWebConnectionInfo = false;
        int infoVisibility = View.VISIBLE;

        // Mask 0b11000 means connection info changed or a full invalidation. Example: null info or
        // a null URL gives visibility GONE and an empty title; URL "u" gives VISIBLE and title
        // "u".
        if (dirtyFlags2 != 0) {
            if (webConnectionInfo != null) {
                webConnectionInfoUrl = webConnectionInfo.getUrl();
            }
            emptyWebConnectionInfo = (webConnectionInfoUrl == null);
            final boolean notEmptyWebConnectionInfo = (webConnectionInfoUrl != null);
            // Bits 5 to 8 record which branch was taken; the checks below use only bits 0 to 4, so
            // these bits do not change which views update.
            if (dirtyFlags2 != 0) {
                if (emptyWebConnectionInfo) {
                    dirtyFlags |= 0b100000000L;
                } else {
                    dirtyFlags |= 0b010000000L;
                }
            }
            if ((dirtyFlags & 0b00011000) != 0) {
                if (notEmptyWebConnectionInfo) {
                    dirtyFlags |= 0b01000000L;
                } else {
                    dirtyFlags |= 0b00100000L;
                }
            }
            if (!notEmptyWebConnectionInfo) {
                infoVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0b00011000) != 0) {
            // A null URL is shown as an empty title.
            titleText = emptyWebConnectionInfo ? "" : webConnectionInfoUrl;
        }
        // Each header variable is forwarded only when its own bit or the full-invalidation bit is
        // set.
        if ((dirtyFlags & 0b00010100) != 0) {
            includedLayout.setPage(page);
        }
        if ((dirtyFlags & 0b00010001) != 0) {
            includedLayout.setMacAddress(currentLineMac);
        }
        if ((dirtyFlags & 0b00010010) != 0) {
            includedLayout.setDevice(device);
        }
        // The status text and the content layout share one visibility and are hidden together when
        // there is no URL.
        if ((dirtyFlags & 0b00011000) != 0) {
            statusText.setVisibility(infoVisibility);
            contentLayout.setVisibility(infoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, titleText);
        }
        // Runs the header binding's pending work now, in the same pass, instead of waiting for its
        // own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; bit 4 alone is enough because every
            // mask includes it.
            mDirtyFlags = 0b10000;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setCurrentLine(LineModel currentLine) {
        this.currentLine = currentLine;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        // 36 is the id that setVariable maps to this setter, so listeners on that id hear of the
        // change.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setDevice(Device device) {
        this.device = device;
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its lifecycle-aware bindings follow this
        // screen.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPage(Page page) {
        this.page = page;
        synchronized (this) {
            mDirtyFlags |= 0b100;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Ids 36, 42, 118 and 195 route to their setters, and a value of the wrong type fails the
        // cast; any other id returns false to say this binding has no such variable.
        if (36 == variableId) {
            setCurrentLine((LineModel) variableValue);
        } else if (42 == variableId) {
            setDevice((Device) variableValue);
        } else if (118 == variableId) {
            setPage((Page) variableValue);
        } else if (195 == variableId) {
            setWebConnectionInfo((RemoteConfigResult) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWebConnectionInfo(RemoteConfigResult webConnectionInfo) {
        this.webConnectionInfo = webConnectionInfo;
        synchronized (this) {
            mDirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

}
