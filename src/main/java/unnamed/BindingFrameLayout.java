package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates ItemBinding into this layout at construction, so the binding is ready once the
 * constructor returns.
 */
public final class BindingFrameLayout extends FrameLayout {
    public final ItemBinding binding;

    public BindingFrameLayout(Context context) {
        super(context, null, 0);
        ItemBinding inflate = ItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics2.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
    }
}
