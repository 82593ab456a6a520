package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of partial_menu_item_description, the focused item's description that the side menu's pages
 * include: it shows the item's description text. Slots: 0 root, 1 the text.
 */
public class PartialMenuItemDescriptionBinding extends androidx.databinding.ViewDataBinding {
    private final TextView descriptionText;
    private MenuItemDetail description;
    private boolean dirty = true;

    public PartialMenuItemDescriptionBinding(Object bindingComponent, View root) {
        this(root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PartialMenuItemDescriptionBinding(View root, Object[] views) {
        super(null, root, 0);
        descriptionText = (TextView) views[1];
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    public void setDescription(MenuItemDetail description) {
        this.description = description;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        setDescription(description);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        descriptionText.setText(description == null ? "" : description.getDescription());
    }
}
