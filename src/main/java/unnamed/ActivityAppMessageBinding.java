package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_app_message: the message, the confirm and the cancel button; variable model. */
public abstract class ActivityAppMessageBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;
    protected AppMessageModel mModel;

    protected ActivityAppMessageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messageText, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setModel(AppMessageModel model);

    public AppMessageModel getModel() {
        return mModel;
    }
}
