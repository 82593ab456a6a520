/*
 * Data-binding base for the activity_toggle_locked_state layout, exposing its two buttons and a
 * Channel variable that subclasses apply through setChannel. Each inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleLockedStateBinding extends ViewDataBinding {
    public Channel mChannel;
    public final Button primaryButton;
    public final Button secondaryButton;

    public abstract void setChannel(Channel channel);

    public ToggleLockedStateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Returns mChannel, which stays null until something assigns it.
     */
    public Channel getChannel() {
        return this.mChannel;
    }

    /**
     * Passes a null component, so callers of this overload need not touch the deprecated component
     * argument.
     */
    public static ToggleLockedStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ToggleLockedStateBinding inflate(LayoutInflater inflater) {
        // Resolves to the two-argument overload taking a component, so the view is inflated with
        // no parent, is not attached, and gets a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ToggleLockedStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ToggleLockedStateBinding) ViewDataBinding.inflateInternal(inflater,
                com.softbox.iptv.R.layout.activity_toggle_locked_state, root, attachToRoot, component);
    }

    @Deprecated
    public static ToggleLockedStateBinding inflate(LayoutInflater inflater, Object component) {
        return (ToggleLockedStateBinding) ViewDataBinding.inflateInternal(inflater,
                com.softbox.iptv.R.layout.activity_toggle_locked_state, null, false, component);
    }

    public static ToggleLockedStateBinding bind(View view) {
        // Forwards a null component, so the binding is created for the given view against the
        // toggle-locked-state layout id.
        return bind(view, null);
    }

    @Deprecated
    public static ToggleLockedStateBinding bind(View view, Object component) {
        return (ToggleLockedStateBinding) ViewDataBinding.bind(component, view,
                com.softbox.iptv.R.layout.activity_toggle_locked_state);
    }
}
