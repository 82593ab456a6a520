package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** The view binding of item_notification: the row's frame and its message text. */
public final class NotificationItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final View message;
    public final int kind;

    public NotificationItemBinding(FrameLayout root, View message, int kind) {
        this.root = root;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
