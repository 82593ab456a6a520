package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_side_menu_radio: one value of a settings list, its label on the row itself. */
public class ItemSideMenuRadioBinding extends RadioOptionBinding {
    private String mLabel;
    private long dirtyFlags = -1;

    public ItemSideMenuRadioBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSideMenuRadioBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[0]);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // A row given its text directly (RadioOptionInflater) keeps it.
        if (mLabel != null) label.setText(mLabel);
    }
}
