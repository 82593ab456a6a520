/*
 * Text watcher whose three callbacks branch on a fixed kind. Kind 1 sends the new text to a
 * QueryDebouncer from onTextChanged, and kind 2 clears the password activity's error message on
 * every change; their other callbacks only check arguments. Kind 0 ignores before and after events
 * but throws IllegalStateException on a change. Any other kind throws from afterTextChanged and
 * does nothing in the other two callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;

/**
 * One watcher class for several targets. kind decides the branch and the required target type: 1
 * QueryDebouncer, 2 ActivityPortalPassword. A mismatch throws ClassCastException. Kind 0 (appcompat
 * SearchView's own watcher) and the default kind (Material TextInputLayout's own) are the libraries'
 * code, kept in src/main/library-kinds.
 */
public final class SwitchingTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SwitchingTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                return;
            case 1:
                Intrinsics2.checkNotNullParameter(editable, "s");
                // Reading Log2.instance fails only if that instance is null; nothing is logged
                // here.
                Log2.instance.getClass();
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(editable, "editable");
                return;
            default:
                throw new IllegalStateException("the default kind is Material TextInputLayout's own watcher: src/main/library-kinds");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                return;
            case 1:
                Intrinsics2.checkNotNullParameter(charSequence, "s");
                Log2.instance.getClass();
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("kind 0 is appcompat SearchView's own watcher: src/main/library-kinds");
            case 1:
                Intrinsics2.checkNotNullParameter(charSequence, "s");
                Log2.instance.getClass();
                QueryDebouncer debouncedTextWatcher = (QueryDebouncer) this.target;
                // The whole current text is submitted on each change, not just the span described
                // by the three ints.
                String text = charSequence.toString();
                ((QueryDebouncer) debouncedTextWatcher).submit(text);
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(charSequence, "charSequence");
                ActivityPortalPasswordBinding portalPasswordBinding = ((ActivityPortalPassword) this.target).binding;
                // If the activity's binding is still null, the helper throws, and the throw null
                // is not reached.
                if (portalPasswordBinding != null) {
                    // Passing null clears the error message on every edit.
                    portalPasswordBinding.setErrorMessage(null);
                    return;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
    }
}
