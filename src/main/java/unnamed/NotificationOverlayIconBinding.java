package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of view_notification_overlay_icon: the badge frame and its count. */
public final class NotificationOverlayIconBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView text;
    public final int kind;

    public NotificationOverlayIconBinding(FrameLayout rootLayout, TextView text, int kind) {
        this.rootLayout = rootLayout;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
