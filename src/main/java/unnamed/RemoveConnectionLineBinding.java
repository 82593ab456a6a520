package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The binding of activity_remove_connection_line: the connection's name and URL, remove and cancel. */
public class RemoveConnectionLineBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.name, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.url, 2);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_remove, 3);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_cancel, 4);
    }

    public final TextView nameView;
    public final TextView urlView;
    public final Button removeButton;
    public final Button cancelButton;
    private String mName;
    private String mUrl;
    private long dirtyFlags;

    public RemoveConnectionLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private RemoveConnectionLineBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) views[1];
        this.urlView = (TextView) views[2];
        this.removeButton = (Button) views[3];
        this.cancelButton = (Button) views[4];
        setRootTag(root);
        invalidateAll();
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
        changed(1);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
        changed(2);
    }

    private void changed(long flag) {
        synchronized (this) {
            this.dirtyFlags |= flag;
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
        if ((flags & 1) != 0) {
            TextViewBindingAdapter.setText(this.nameView, this.mName);
        }
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setText(this.urlView, this.mUrl);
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
        changed(3);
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
