package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of item_with_submenu: a side menu entry's name with its summary below. */
public final class ItemWithSubmenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView name;
    public final TextView summary;

    public ItemWithSubmenuBinding(LinearLayout rootView, TextView name, TextView summary) {
        this.rootView = rootView;
        this.name = name;
        this.summary = summary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
