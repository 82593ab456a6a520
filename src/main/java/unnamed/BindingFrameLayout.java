package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates the favourite channel card (ItemFavChannelModernBinding, which the file names ItemBinding) into
 * this layout at construction, so the binding is ready once the constructor returns.
 */
public final class BindingFrameLayout extends FrameLayout {
    public final ItemFavChannelModernBinding binding;

    public BindingFrameLayout(Context context) {
        super(context, null, 0);
        ItemFavChannelModernBinding inflate = ItemFavChannelModernBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics2.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
    }
}
