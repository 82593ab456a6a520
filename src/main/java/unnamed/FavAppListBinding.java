/*
 * Data binding for the favorite apps layout. It maps the root LinearLayout, the header TextView
 * and the FavAppListView out of the view tree and passes them to the base binding. It declares no
 * variables, so executeBindings only clears the dirty flag and setVariable accepts any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valneza.launcher.view.apps.FavAppListView;

public final class FavAppListBinding extends BaseDataBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // 1 and 2 are the slots in the bindings array that the constructor reads for the header
        // and the app list. The root takes slot 0.
        sparseIntArray.put(com.softbox.iptv.R.id.fav_apps_header, 1);
        sparseIntArray.put(com.softbox.iptv.R.id.app_list, 2);
    }

    /**
     * -1 leaves every bit dirty until the first bind. hasPendingBindings reports true for any
     * value other than zero.
     */
    public long mDirtyFlags = -1L;

    public FavAppListBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the slot count: root, header and app list.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FavAppListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FavAppListView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // invalidateAll sets the flag to 1 and requests a rebind, so a binding pass is pending
        // right after construction.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            boolean pending = false;
            if (flags != 0L) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int changeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
