package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/** The category row's binding (layout item_category_management_row), ItemBinding's base: its views and its two variables. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout itemLayout;
    public final SwitchCompat itemSwitch;
    public Category mModel;
    public CategoryItemState mItemState;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                              LinearLayout itemLayout, SwitchCompat itemSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.itemSwitch = itemSwitch;
    }

    public abstract void setModel(Category model);

    public abstract void setItemState(CategoryItemState itemState);
}
