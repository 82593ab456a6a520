package unnamed;

import android.view.View;

/** The item_stream_settings_radio binding the core UI mapper creates. */
public final class StreamSettingsRadioBinding extends StreamRowBinding {
    public StreamSettingsRadioBinding(DataBindingComponent bindingComponent, View view) {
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
