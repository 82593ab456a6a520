package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of the rename-channel dialog (layout activity_rename_channel): the channel's current name
 * as its title, the name to edit; save, reset to the channel's own name (cancel) and close.
 */
public class ActivityRenameChannelBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.channel_name, 1);
        viewsWithIds.put(R.id.name_input, 2);
        viewsWithIds.put(R.id.save, 3);
        viewsWithIds.put(R.id.cancel, 4);
        viewsWithIds.put(R.id.close, 5);
    }

    public final TextView channelName;
    public final EditText nameInput;
    public final Button save;
    public final Button cancel;
    public final Button close;
    private ChannelModel mModel;
    private long dirtyFlags = -1;

    public ActivityRenameChannelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ActivityRenameChannelBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        this.channelName = (TextView) views[1];
        this.nameInput = (EditText) views[2];
        this.save = (Button) views[3];
        this.cancel = (Button) views[4];
        this.close = (Button) views[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ChannelModel model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public ChannelModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof ChannelModel) {
            setModel((ChannelModel) value);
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
        ChannelModel model = mModel;
        if (model != null) {
            channelName.setText(model.getTitle());
            nameInput.setText(model.getName());
        }
    }
}
