/*
 * Forwards every checked-state change to its owner, which must be a CheckableBindingImpl, tagging
 * the call with id 1 together with the button and its new state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeCallback owner;

    public CheckedChangeListener(CheckedChangeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ((CheckableBindingImpl) owner)._internalCallbackOnCheckedChanged(1, compoundButton, checked);
    }
}
