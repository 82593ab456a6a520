package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of view_wifi_icon: signal icon, label and Wi-Fi version. */
public final class WifiIconBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView icon;
    public final TextView label;
    public final TextView wifiVersion;

    public WifiIconBinding(FrameLayout rootView, ImageView icon, TextView label, TextView wifiVersion) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.wifiVersion = wifiVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
