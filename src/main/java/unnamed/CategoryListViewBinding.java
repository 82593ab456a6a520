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
 * {@code container} holds the rows inside the ScrollView {@code scrollView}. The base of the pvr module's data binding
 * CategoryItemBinding3 (no variables); the list inflates it through inflate.
 */
public abstract class CategoryListViewBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final LinearLayout container;

    protected CategoryListViewBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout container, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
    }

    public static CategoryListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_row_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new CategoryItemBinding3(null, view);
    }
}
