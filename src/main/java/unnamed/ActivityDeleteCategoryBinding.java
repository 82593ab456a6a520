package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of the delete-category dialog (layout activity_delete_category): the model is the
 * category's id and name, and the name is shown under the question.
 */
public class ActivityDeleteCategoryBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.category_name, 2);
        viewsWithIds.put(R.id.btn_delete, 3);
        viewsWithIds.put(R.id.btn_cancel, 4);
    }

    public final TextView title;
    public final TextView categoryName;
    public final Button deleteButton;
    public final Button cancelButton;
    private IdNameArgs mModel;
    private long dirtyFlags = -1;

    public ActivityDeleteCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ActivityDeleteCategoryBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        this.title = (TextView) views[1];
        this.categoryName = (TextView) views[2];
        this.deleteButton = (Button) views[3];
        this.cancelButton = (Button) views[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(IdNameArgs model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public IdNameArgs getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof IdNameArgs) {
            setModel((IdNameArgs) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        IdNameArgs model = mModel;
        categoryName.setText(model != null ? model.name : null);
    }
}
