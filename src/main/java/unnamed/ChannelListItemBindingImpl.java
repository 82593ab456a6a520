package unnamed;

import android.view.View;

import com.softbox.iptv.R;

/**
 * Binding of item_channel_list_modern_detail (ChannelItemView, the PVR channel picker's row): the channel's
 * number, logo, name and the programme on now.
 */
public final class ChannelListItemBindingImpl extends ChannelListItemBinding {

    public ChannelListItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.first_icon), root.findViewById(R.id.second_icon),
                root.findViewById(R.id.first_label), root.findViewById(R.id.third_icon), root.findViewById(R.id.fourth_icon),
                root.findViewById(R.id.fifth_icon), root.findViewById(R.id.channel_image), root.findViewById(R.id.second_label),
                root.findViewById(R.id.third_label), root.findViewById(R.id.container));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setChannel(ChannelInfo channel) {
        mChannel = channel;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        ChannelInfo info = mChannel;
        if (info == null) {
            return;
        }
        firstLabel.setText(String.valueOf(info.getChannel().number));
        channelImage.setImageURI(info.getChannel().logo);
        secondLabel.setText(info.getName());
        thirdLabel.setText(info.getProgram() instanceof ProgramLoaded ? ((ProgramLoaded) info.getProgram()).getProgram().getName() : "");
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
