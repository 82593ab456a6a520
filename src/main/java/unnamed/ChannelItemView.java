/*
 * A channel list row view that inflates its layout binding into itself and hands each channel to
 * that binding for display.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class ChannelItemView extends BaseChannelView {
    public final ChannelListItemBinding binding;

    public ChannelItemView(Context context) {
        super(context, null, 0);
        // With attachToParent set to true, the inflated layout is added as a child of this view.
        ChannelListItemBinding inflate = ChannelListItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
    }

    @Override
    public void setChannel(ChannelInfo channel) {
        binding.setChannel(channel);
    }
}
