package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.features.categories.dialogs.select.FavCategoryList;

/** The views of the "put into categories" dialog (layout activity_add_item_to_category): its CategoriesDialogBinding. */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnSave;
    public final FrameLayout buttonRow;
    public final FavCategoryList categories;
    public final TextView headerName;
    public final TextView title;

    protected ViewDataBindingBase4(Object bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnSave,
                                   FrameLayout buttonRow, FavCategoryList categories, TextView headerName, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.buttonRow = buttonRow;
        this.categories = categories;
        this.headerName = headerName;
        this.title = title;
    }
}
