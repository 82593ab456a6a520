package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.softbox.iptv.R;

/** View binding of view_modern_list_vertical: the scroll view (root) and the row container inside it. */
public final class VerticalListBinding implements ViewBinding {
    private final ScrollView rootView;
    public final LinearLayout categoryParent;
    public final ScrollView scrollView;

    private VerticalListBinding(ScrollView rootView, LinearLayout categoryParent, ScrollView scrollView) {
        this.rootView = rootView;
        this.categoryParent = categoryParent;
        this.scrollView = scrollView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static VerticalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_modern_list_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerticalListBinding bind(View root) {
        LinearLayout categoryParent = root.findViewById(R.id.category_parent);
        if (categoryParent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.category_parent));
        }
        ScrollView scrollView = (ScrollView) root;
        return new VerticalListBinding(scrollView, categoryParent, scrollView);
    }
}
