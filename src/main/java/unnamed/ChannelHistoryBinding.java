package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretix.mygicaiptv.activity.tv.history.ChannelHistoryWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.softbox.iptv.R;

/** The binding of activity_channel_history, the channel history popup (ActivityChannelHistory): its list and footer. */
public final class ChannelHistoryBinding extends ViewDataBinding {
    public final ChannelHistoryWidget channelWidget;
    public final FooterModern toolbar;

    public ChannelHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        channelWidget = root.findViewById(R.id.channel_widget);
        toolbar = root.findViewById(R.id.footer);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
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
