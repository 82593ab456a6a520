package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the backup pages' bindings written for the layouts of the backups module (its mapper, out of the build,
 * names them): the views are looked up by id, and a page's variables are applied as they are set.
 */
public abstract class BackupPageBinding extends ViewDataBinding {
    protected BackupPageBinding(View root) {
        super(null, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T view(int id) {
        return (T) getRoot().findViewById(id);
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
