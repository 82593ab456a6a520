package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Data binding of activity_portal_error (the connection error dialog): its message and its retry and close buttons. */
public abstract class PortalErrorBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button retryButton;
    public final TextView messageView;

    protected PortalErrorBinding(Object bindingComponent, View root, int localFieldCount, Button closeButton,
            Button retryButton, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.messageView = messageView;
    }
}
