package unnamed;

import android.view.View;

/** The activity_stream_settings binding the core UI mapper creates. */
public final class StreamSettingsBinding extends ActivityStreamSettingsBinding {
    public StreamSettingsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
