/*
 * Binds a retry dialog layout that has a message text and retry and cancel buttons but no
 * variables or expressions. It follows the usual data binding dirty-flag cycle, yet
 * executeBindings only clears the mask, so a rebind changes no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.softbox.iptv.R;

public final class RetryDialogBinding extends PortalErrorBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.message, 1);
        sViewIds.put(R.id.btn_retry, 2);
        sViewIds.put(R.id.btn_cancel, 3);
    }

    public long mDirtyFlags = -1L;

    public RetryDialogBinding(DataBindingComponent component, View root) {
        // Finds 4 views: the root frame in slot 0 and the three id-mapped views in slots 1 to 3.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, null, sViewIds));
    }

    private RetryDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[3], (Button) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is nothing to recompute; hasPendingBindings stays
            // true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
