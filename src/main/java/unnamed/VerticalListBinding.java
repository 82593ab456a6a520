package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_modern_list_vertical: the scroll view (root) and the row container inside it. The base of the core
 * ui module's data binding CategoryListBinding2 (no variables); the list views inflate it through inflate/bind.
 */
public abstract class VerticalListBinding extends ViewDataBinding {
    public final LinearLayout categoryParent;
    public final ScrollView scrollView;

    protected VerticalListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  LinearLayout categoryParent, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.categoryParent = categoryParent;
        this.scrollView = scrollView;
    }

    @Override
    public ScrollView getRoot() {
        return (ScrollView) super.getRoot();
    }

    public static VerticalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_modern_list_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerticalListBinding bind(View root) {
        return new CategoryListBinding2(null, root);
    }
}
