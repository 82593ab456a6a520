package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_row_list, the PVR category list's rows ({@code CategoryListView}): the LinearLayout
 * {@code container} holds the rows inside the ScrollView {@code scrollView}. It binds no variables.
 */
public class CategoryListViewBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final LinearLayout container;

    public CategoryListViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        scrollView = root.findViewById(R.id.scroll_view);
        container = root.findViewById(R.id.container);
        root.setTag(null);
        setRootTag(root);
    }

    public static CategoryListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_row_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new CategoryListViewBinding(null, view);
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
