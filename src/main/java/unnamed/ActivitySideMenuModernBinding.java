package unnamed;

import android.view.View;

/** Binding of activity_side_menu_modern, the side menu's window: its nav host, and no variables. */
public class ActivitySideMenuModernBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySideMenuModernBinding(Object bindingComponent, View root) {
        super(null, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
