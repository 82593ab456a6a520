package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of an app card (item_card_app): its favourite mark and the app it shows;
 * AppCardBinding binds the app to the views.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final ImageView appIcon;
    protected AppModel app;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, ImageView appIcon) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
    }

    public AppModel getApp() {
        return app;
    }

    public abstract void setApp(AppModel app);
}
