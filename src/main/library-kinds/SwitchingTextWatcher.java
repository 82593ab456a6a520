package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The library kinds of unnamed.SwitchingTextWatcher, which R8 merged into the app's class: copies of appcompat's
 * own SearchView text watcher (kind 0: mTextWatcher's onTextChanged, reading SearchView's private query text view
 * R, A0, z0, s0, W, b0 and calling its private x(), t(), w()) and of Material's own TextInputLayout edit-text
 * watcher (the default kind: afterTextChanged, reading its private Z0, L, U and calling its private t(), n(), u()).
 * The served libraries run their own copies; kept here out of the build, verbatim, as the cases of
 * SwitchingTextWatcher's switches on this.kind over this.target.
 */
final class SwitchingTextWatcherLibraryKinds {
    final int kind;
    final Object target;

    SwitchingTextWatcherLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public void afterTextChanged(Editable editable) {
        switch (kind) {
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
        }
    }
}
