package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The binding of activity_change_or_cancel_dialog (the screen calls it ActivityChangeOrCancelDialogBinding): the
 * scheduled programme's poster, channel and title, the cancel-recording button (confirm) and the change button.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final SimpleDraweeView posterView;
    public final TextView channelNameView;
    public final TextView channelNumberView;
    public final TextView titleView;
    protected ProgramSlot2 model;

    protected ViewDataBindingBase(Object component, View root, int localFieldCount, Button confirmButton,
            Button cancelButton, SimpleDraweeView posterView, TextView channelNameView, TextView channelNumberView,
            TextView titleView) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.posterView = posterView;
        this.channelNameView = channelNameView;
        this.channelNumberView = channelNumberView;
        this.titleView = titleView;
    }

    public abstract void setModel(ProgramSlot2 model);
}
