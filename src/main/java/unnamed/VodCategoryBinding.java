package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.CategoryList;

/**
 * The binding type VodCategoryActivity's pieces read (as data binding's abstract base of a layout's binding);
 * ActivityVodCategoryBinding is its implementation. categoryGrid is the category list.
 */
public abstract class VodCategoryBinding extends ViewDataBinding {
    public final CategoryList categoryGrid;

    protected VodCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CategoryList categoryGrid) {
        super(bindingComponent, root, localFieldCount);
        this.categoryGrid = categoryGrid;
    }
}
