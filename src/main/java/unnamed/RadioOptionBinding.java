package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Written: the base binding of item_side_menu_radio (one option row of a settings list, the row is its label). */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public final TextView label;

    protected RadioOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public static RadioOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View row = inflater.inflate(R.layout.item_side_menu_radio, parent, false);
        if (attachToParent) parent.addView(row);
        return new ItemSideMenuRadioBinding(null, row);
    }
}
