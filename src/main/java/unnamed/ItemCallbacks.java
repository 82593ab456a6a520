/*
 * Declares callbacks for removing and selecting an item, and for updating with a lifecycle owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ItemCallbacks {
    void onRemove(Object element);
    void onSelect(final Object element);
    void onUpdate(final LifecycleOwner lifecycleOwner);
}
