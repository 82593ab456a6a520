package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_sorting_options: the title (variable "data", a TitleData) over the group of sort choices. */
public class ActivitySortingOptionsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.radio_group, 2);
    }

    public final TextView title;
    public final LinearLayout radioGroup;
    private TitleData data;
    private boolean dirty;

    public ActivitySortingOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private ActivitySortingOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.title = (TextView) views[1];
        this.radioGroup = (LinearLayout) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public TitleData getData() {
        return data;
    }

    public void setData(TitleData data) {
        this.data = data;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        title.setText(data == null ? null : data.getTitle());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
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
