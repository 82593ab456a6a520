package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_modern_list_horizontal: the scroll view (root) and the row container inside it. The core ui
 * module's mapper builds it as a data binding (no variables); RowListView inflates it through inflate/bind.
 */
public final class HorizontalListBinding extends ViewDataBinding {
    private final HorizontalScrollView rootView;
    public final LinearLayout categoryParent;
    public final HorizontalScrollView scrollView;

    public HorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, (HorizontalScrollView) root, findCategoryParent(root), (HorizontalScrollView) root);
        setRootTag(root);
    }

    private HorizontalListBinding(DataBindingComponent bindingComponent, HorizontalScrollView rootView,
                                  LinearLayout categoryParent, HorizontalScrollView scrollView) {
        super(bindingComponent, rootView, 0);
        this.rootView = rootView;
        this.categoryParent = categoryParent;
        this.scrollView = scrollView;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static HorizontalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_modern_list_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HorizontalListBinding bind(View root) {
        HorizontalScrollView scrollView = (HorizontalScrollView) root;
        return new HorizontalListBinding(null, scrollView, findCategoryParent(root), scrollView);
    }

    private static LinearLayout findCategoryParent(View root) {
        LinearLayout categoryParent = root.findViewById(R.id.category_parent);
        if (categoryParent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.category_parent));
        }
        return categoryParent;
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
