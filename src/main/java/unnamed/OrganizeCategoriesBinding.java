package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.activities.category.OrganizeCategoryListView;

/** The binding of activity_organize_categories: the key hint header over the category list; no variables. */
public class OrganizeCategoriesBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.header, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.category_list, 2);
    }

    public final Toolbar header;
    public final OrganizeCategoryListView categoryList;

    public OrganizeCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private OrganizeCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.header = (Toolbar) views[1];
        this.categoryList = (OrganizeCategoryListView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
