/*
 * Binding for a layout with a FrameLayout root and a FragmentContainerView host, with no bound
 * variables. The public constructor maps the view tree into a two-slot array and hands slot 1 to
 * the superclass as the fragment container. Dirty flags are the only state: invalidateAll sets
 * them and requests a rebind, and executeBindings clears them, since there is nothing to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.softbox.iptv.R;

public final class NavHostBinding extends ActivityBackupConfigurationBinding {
    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so a binding counts as pending until executeBindings has run
     * once.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 1 receives the nav host view; slot 0 is left to the root.
        sViewIdMap.put(R.id.nav_host_fragment, 1);
    }

    public NavHostBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 for the root FrameLayout and index 1 for the nav host container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIdMap));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FragmentContainerView) objArr[1]);
        ((FrameLayout) objArr[0]).setTag(null);
        // Tags the root so this binding can be found from the view again.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only marks the state as clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted even though none is stored.
        return true;
    }
}
