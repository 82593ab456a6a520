// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, which no registry
// serves): the one setter the bindings call.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** android:paddingStart: the padding in pixels, rounded, a non-zero size kept at least one pixel. */
    public static void setPaddingStart(View view, float paddingStart) {
        int pixels = (int) (paddingStart + 0.5f);
        if (pixels == 0 && paddingStart != 0) {
            pixels = paddingStart > 0 ? 1 : -1;
        }
        view.setPaddingRelative(pixels, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
