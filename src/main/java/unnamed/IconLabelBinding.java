package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of an icon with a label under it (view_bluetooth_icon, view_ethernet_icon). */
public final class IconLabelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public IconLabelBinding(FrameLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
