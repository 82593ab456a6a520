package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.softbox.iptv.R;

/** Binding of activity_app_menu (an app's pop-up menu in the launcher's lists): its layout and three buttons. */
public class ActivityAppMenuBinding extends AppMenuBinding {
    public ActivityAppMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.menuLayout), (Button) root.findViewById(R.id.buttonOne),
                (Button) root.findViewById(R.id.buttonTwo), (Button) root.findViewById(R.id.buttonThree));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setArgs(PositionedRect positionedRect) {
        this.args = positionedRect;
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
