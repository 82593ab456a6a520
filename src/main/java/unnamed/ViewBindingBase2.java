package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of a category row (CategoryItemBinding): the categoryLayout root; variable category. */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    public final LinearLayout categoryLayout;
    protected Category2 category;

    protected ViewBindingBase2(Object bindingComponent, View root, int localFieldCount, LinearLayout categoryLayout) {
        super(bindingComponent, root, localFieldCount);
        this.categoryLayout = categoryLayout;
    }

    public abstract void setCategory(Category2 category);

    public Category2 getCategory() {
        return category;
    }
}
