package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One watcher class for several targets. kind decides the branch and the required target type: 0
 * SearchView, 1 DebouncedTextWatcher, 2 ActivityPortalPassword, anything else TextInputLayout. A
 * mismatch throws ClassCastException.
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
                // Kinds 1 and 2 only check their argument for null here. A null argument throws.
                Intrinsics2.checkNotNullParameter(editable, "s");
                Log2.instance.getClass();
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(editable, "editable");
                return;
            default:
                // The calls that follow depend on the layout's own flags L and U.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.t(!textInputLayout.Z0, false);
                if (textInputLayout.L) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.U) {
                    textInputLayout.u(editable);
                    return;
                }
                return;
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
                SearchView searchView = (SearchView) this.target;
                // The text is read back from the view's field R, not taken from charSequence.
                boolean hasText = !TextUtils.isEmpty(searchView.A0 = searchView.R.getText());
                searchView.x(hasText);
                // 8 and 0 are View.GONE and View.VISIBLE. b0 is made visible only in the single
                // case where W is hidden.
                int visibility = 8;
                if (searchView.z0 && !searchView.s0 && !hasText) {
                    searchView.W.setVisibility(8);
                    visibility = 0;
                }
                searchView.b0.setVisibility(visibility);
                searchView.t();
                searchView.w();
                charSequence.toString();
                searchView.getClass();
                return;
            case 1:
                Intrinsics2.checkNotNullParameter(charSequence, "s");
                Log2.instance.getClass();
                DebouncedTextWatcher debouncedTextWatcher = (DebouncedTextWatcher) this.target;
                // Each change submits the whole current text, not just the changed span.
                String text = charSequence.toString();
                ((QueryDebouncer) debouncedTextWatcher).submit(text);
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(charSequence, "charSequence");
                PortalPasswordBinding portalPasswordBinding = ((ActivityPortalPassword) this.target).binding;
                // Typing clears the password error. A binding that is not yet set throws instead
                // of being skipped.
                if (portalPasswordBinding != null) {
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
