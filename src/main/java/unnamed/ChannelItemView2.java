/*
 * Frame view that inflates its episode-item binding into itself once, when it is constructed, and
 * shows a channel by handing an ItemState model to that binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class ChannelItemView2 extends FrameLayout {
    public final AbstractEpisodeItemBinding binding;

    public ChannelItemView2(Context context) {
        super(context, null, 0);
        // Inflating with attach set to true makes the inflated layout a child of this view.
        AbstractEpisodeItemBinding inflated = AbstractEpisodeItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, this, true)");
        this.binding = inflated;
    }

    public final void setChannel(ItemState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.binding.setModel(model);
    }
}
