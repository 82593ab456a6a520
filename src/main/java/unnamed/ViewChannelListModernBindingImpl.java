package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The binding of view_channel_list_modern (the channel list's row parent): its root is the LinearLayout
 * channel_list, and it has no variables.
 */
public class ViewChannelListModernBindingImpl extends ViewChannelListModernBinding {
    public ViewChannelListModernBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root);
        setRootTag(root);
        invalidateAll();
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
