package unnamed;

import android.widget.CompoundButton;

/** A binding's check-change callback (data binding's generated OnCheckedChangeListener.Listener): sourceId names the view. */
public interface CheckedChangeCallback {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean checked);
}
