/*
 * Concrete data binding for a confirm dialog layout with a title, a header line and three buttons.
 * It binds no variables, so its only work is tracking a dirty flag. Construction maps six views
 * into an array, hands five of them to the superclass, clears the root tag and schedules a first
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends AbstractConfirmDialogBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object localObject, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, always returning true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag that hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in reverse: 5, 4 and 3 are the three buttons, 2 is the header line and
        // 1 is the title, matching the ids put in viewsWithIds.
        super(bindingComponent, view, 0, (Button) objArr[5], (Button) objArr[4], (Button) objArr[3], (View) objArr[2], (TextView) objArr[1]);
        // The -1 is replaced right away by invalidateAll, which sets 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.softbox.iptv.R.id.title, 1);
        viewsWithIds.put(com.softbox.iptv.R.id.header_line, 2);
        viewsWithIds.put(com.softbox.iptv.R.id.btn_save, 3);
        viewsWithIds.put(com.softbox.iptv.R.id.btn_discard, 4);
        viewsWithIds.put(com.softbox.iptv.R.id.btn_cancel, 5);
    }
}
