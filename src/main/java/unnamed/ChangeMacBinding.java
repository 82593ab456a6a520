package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The binding of activity_change_mac: the portal's name, its MAC to edit, save and cancel. */
public class ChangeMacBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.name, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.mac_address, 2);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_save, 3);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_cancel, 4);
    }

    public final TextView nameView;
    public final EditText macInput;
    public final Button saveButton;
    public final Button cancelButton;
    private ChangeMacModel mModel;
    private long dirtyFlags;

    public ChangeMacBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private ChangeMacBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) views[1];
        this.macInput = (EditText) views[2];
        this.saveButton = (Button) views[3];
        this.cancelButton = (Button) views[4];
        setRootTag(root);
        invalidateAll();
    }

    public ChangeMacModel getModel() {
        return mModel;
    }

    public void setModel(ChangeMacModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0 && mModel != null) {
            TextViewBindingAdapter.setText(this.nameView, mModel.getName());
            TextViewBindingAdapter.setText(this.macInput, mModel.getMac());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
