/*
 * Forwards each PopupWindow dismissal to the stored controller by calling c on it.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupController controller;

    public DismissListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        this.controller.c();
    }
}
