/*
 * FrameLayout that inflates its data-binding layout into itself when it is constructed, then
 * passes FavoriteItem models to that binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class ModelFrameLayout extends FrameLayout {
    public final ModelLayoutBinding binding;

    public ModelFrameLayout(Context context) {
        super(context, null, 0);
        // The true argument attaches the inflated layout to this view, so no separate addView call
        // is needed.
        ModelLayoutBinding binding = ModelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.q(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
    }

    public final void setModel(FavoriteItem model) {
        Intrinsics.r(model, "model");
        this.binding.setModel(model);
    }
}
