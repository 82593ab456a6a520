package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_launcher_clock_widget (the launcher's clock widget: time and date): the launcher module's mapper builds it.
 * The data binding compiler's implementation of ViewLauncherClockWidgetBinding, which the first commit lacks
 * (written); no variables are read.
 */
public final class ViewLauncherClockWidgetBindingImpl extends ViewLauncherClockWidgetBinding {
    private long mDirtyFlags = -1L;

    public ViewLauncherClockWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewLauncherClockWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
