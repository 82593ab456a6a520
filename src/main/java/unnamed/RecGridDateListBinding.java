package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_rec_grid_date_list, the recordings grid's date column ({@code DateList}, which names
 * it DateListBinding): the LinearLayout {@code parent} holds the list's rows. It binds no variables.
 */
public class RecGridDateListBinding extends ViewDataBinding {
    public final LinearLayout parent;

    public RecGridDateListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        parent = root.findViewById(R.id.parent);
        root.setTag(null);
        setRootTag(root);
    }

    public static RecGridDateListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_rec_grid_date_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RecGridDateListBinding(null, view);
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
