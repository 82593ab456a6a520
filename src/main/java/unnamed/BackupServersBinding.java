/*
 * Binds the select-servers layout to its views. The public constructor maps the root's view tree
 * into seven slots by id, and the private one casts each slot to its view type and hands the views
 * to the base binding class. There are no layout variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag is still
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.backups.ui.views.BackupServerList;
import com.softbox.iptv.R;

public final class BackupServersBinding extends FragmentSelectServersBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.servers, 2);
        sViewsWithIds.put(R.id.button_row, 3);
        sViewsWithIds.put(R.id.btn_select_all, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
    }

    public BackupServersBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids above at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private BackupServersBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The buttons go in as back (slot 6), next (5) and select all (4), then the row, list and
        // title, so the argument order runs opposite to the slot order.
        super(bindingComponent, root, 0, (Button) objArr[6], (Button) objArr[5], (Button) objArr[4],
                (LinearLayout) objArr[3], (BackupServerList) objArr[2], (TextView) objArr[1]);
        // This sets all bits, but invalidateAll below replaces the value with 1 before the
        // constructor returns.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable as handled without storing any of them.
        return true;
    }
}
