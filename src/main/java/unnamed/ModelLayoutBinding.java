package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** The organise-favourites row's binding (layout item_favorite_management_row), ItemViewBinding's base: the row and its two variables. */
public abstract class ModelLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public FavoriteItem model;
    public ItemSelectionState itemState;

    protected ModelLayoutBinding(Object component, View view, int localFieldCount, LinearLayout rootLayout) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(FavoriteItem model);

    public abstract void setItemState(ItemSelectionState itemState);

    public static ModelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ModelLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_management_row, parent, attachToParent, null);
    }
}
