package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.softbox.iptv.R;

/** View binding of view_modern_list_horizontal: the scroll view (root) and the row container inside it. */
public final class HorizontalListBinding implements ViewBinding {
    private final HorizontalScrollView rootView;
    public final LinearLayout categoryParent;
    public final HorizontalScrollView scrollView;

    private HorizontalListBinding(HorizontalScrollView rootView, LinearLayout categoryParent, HorizontalScrollView scrollView) {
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
        LinearLayout categoryParent = root.findViewById(R.id.category_parent);
        if (categoryParent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.category_parent));
        }
        HorizontalScrollView scrollView = (HorizontalScrollView) root;
        return new HorizontalListBinding(scrollView, categoryParent, scrollView);
    }
}
