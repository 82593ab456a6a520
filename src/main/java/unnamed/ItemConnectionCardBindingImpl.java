package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of item_connection_card_new, the grid's "add" card (id -1): its label and, on the
 * portals tab, the MAC prefix new portals get.
 */
public final class ItemConnectionCardBindingImpl extends ItemConnectionCardBinding {
    private final TextView title;
    private final TextView note;
    /** Set by a change of the line, cleared when the views show it. */
    private boolean dirty = true;

    public ItemConnectionCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemConnectionCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.note = (TextView) bindings[2];
        this.note.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLine(LineModel lineModel) {
        this.line = lineModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 98) {
            setLine((LineModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LineModel lineModel = this.line;
        title.setText(lineModel != null ? lineModel.name : null);
        String text = lineModel != null ? lineModel.macAddress : null;
        note.setText(text);
        note.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }
}
