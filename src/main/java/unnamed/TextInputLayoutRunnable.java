/*
 * A Runnable that performs one of two actions on a TextInputLayout, chosen by the action number.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutRunnable implements Runnable {
    public final int action;
    public final TextInputLayout layout;

    public TextInputLayoutRunnable(TextInputLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Action 0 clicks the view at e.t, then jumpDrawablesToCurrentState makes its
                // drawables show their final state at once, with no transition. Any other value
                // requests a new layout of g.
                View v = layout.e.t;
                v.performClick();
                v.jumpDrawablesToCurrentState();
                break;
            default: layout.g.requestLayout();
        }
    }
}
