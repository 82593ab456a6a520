/*
 * Binds the change-password layout's root frame, three password fields, error text and two
 * buttons, with no binding variables. Views are located once by mapBindings and handed to the base
 * class; running the bindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import com.softbox.iptv.R;

public final class ChangePasswordBinding extends BaseChangePasswordBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.old_password, 1);
        viewIdMap.put(R.id.new_password, 2);
        viewIdMap.put(R.id.password_confirmation, 3);
        viewIdMap.put(R.id.error_text, 4);
        viewIdMap.put(R.id.btn_ok, 5);
        viewIdMap.put(R.id.btn_cancel, 6);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, android.view.View view) {
        // Seven slots: index 0 is the root, and indexes 1 to 6 follow viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] objectArray) {
        // Slot order differs from parameter order: cancel (6), ok (5), error text (4), then the
        // new (2), old (1) and confirmation (3) password fields.
        super(bindingComponent, view, 0
                , (android.widget.Button) objectArray[6]
                , (android.widget.Button) objectArray[5]
                , (android.widget.TextView) objectArray[4]
                , (com.quatetia.core.ui.views.BuzzEditText) objectArray[2]
                , (com.quatetia.core.ui.views.BuzzEditText) objectArray[1]
                , (com.quatetia.core.ui.views.BuzzEditText) objectArray[3]
        );
        ((FrameLayout) objectArray[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
