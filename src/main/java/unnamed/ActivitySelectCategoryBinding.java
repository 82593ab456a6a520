package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.views.CategoryListView;

/**
 * The binding of activity_select_category, the PVR's category picker, as SelectCategoryActivity holds it:
 * the list of categories. The pvr mapper builds it as {@link CategoryListBinding3}.
 */
public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
    public final CategoryListView categoryList;

    protected ActivitySelectCategoryBinding(Object bindingComponent, View root, int localFieldCount, CategoryListView categoryList) {
        super(bindingComponent, root, localFieldCount);
        this.categoryList = categoryList;
    }
}
