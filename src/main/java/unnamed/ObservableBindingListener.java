/*
 * Links a ViewDataBinding's local field to an ObservableProperty by creating a
 * WeakPropertyListener for the binder and field id. Its callbacks add this object as a
 * property-changed callback on the observable they receive, or remove it, and onUpdate ignores
 * lifecycle owners.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public final class ObservableBindingListener extends AbstractMarker2 implements ItemCallbacks {

    public final WeakPropertyListener listener;

    public ObservableBindingListener(ViewDataBinding binder, int localFieldId,
                                     ReferenceQueue queue) {
        // Hands the binder, the field id, this object and the reference queue to the listener at
        // construction.
        listener = new WeakPropertyListener(binder, localFieldId, this, queue);
    }

    @Override
    public final void onSelect(Object observable) {
        ((ObservableProperty) observable).removeOnPropertyChangedCallback(this);
    }

    @Override
    public final void onRemove(Object observable) {
        ((ObservableProperty) observable).addOnPropertyChangedCallback(this);
    }

    @Override
    public final void onUpdate(androidx.lifecycle.LifecycleOwner o) {}
}
