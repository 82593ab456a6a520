/*
 * Binding for a layout with a FrameLayout root and two buttons, exit and cancel. It declares no
 * variables, so its dirty-flag methods only track whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class ButtonBarBinding extends ExitActivityBinding {

    /**
     * Maps button ids to slots in the array filled by mapBindings: btn_exit goes to slot 1 and
     * btn_cancel to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.softbox.iptv.R.id.btn_exit, 1);
        sViewsWithIds.put(com.softbox.iptv.R.id.btn_cancel, 2);
    }

    public ButtonBarBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are requested, covering the root and both buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes slot 2, btn_cancel, ahead of slot 1, btn_exit, to the parent constructor.
        super(bindingComponent, view, 0, (Button) objArr[2], (Button) objArr[1]);
        // -1 marks every bit dirty until invalidateAll below resets the state to the single bit 1
        // and requests a rebind.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag that hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports success for any id even though no variable is stored.
        return true;
    }
}
