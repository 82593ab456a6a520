package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_sort_channels_menu: the by-name (default), by-number and by-position buttons; variable model. */
public abstract class AbstractSortOptionsBinding extends ViewDataBinding {
    public final Button sortByNameButton;
    public final Button sortByNumberButton;
    public final Button sortByPositionButton;
    protected SortOptionsModel model;

    protected AbstractSortOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            Button sortByNameButton, Button sortByNumberButton, Button sortByPositionButton) {
        super(bindingComponent, root, localFieldCount);
        this.sortByNameButton = sortByNameButton;
        this.sortByNumberButton = sortByNumberButton;
        this.sortByPositionButton = sortByPositionButton;
    }

    public abstract void setModel(SortOptionsModel model);

    public SortOptionsModel getModel() {
        return model;
    }
}
