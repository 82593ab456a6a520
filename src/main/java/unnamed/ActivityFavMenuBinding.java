package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.softbox.iptv.R;

/** Binding of activity_fav_menu (the favourites rows' item menu): its pop-up layout and two buttons. */
public class ActivityFavMenuBinding extends FavMenuBinding {
    public ActivityFavMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.layout),
                (Button) root.findViewById(R.id.firstButton), (Button) root.findViewById(R.id.secondButton));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setArgs(ScreenArgs screenArgs) {
        this.mArgs = screenArgs;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
