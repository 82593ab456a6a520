package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_schedule_list, the schedule manager's list ({@code ScheduleList}): the LinearLayout
 * {@code container} holds the list's rows. It binds no variables.
 */
public class ScheduleListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ScheduleListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        root.setTag(null);
        setRootTag(root);
    }

    public static ScheduleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_schedule_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ScheduleListBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
