package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.softbox.iptv.R;

/** The activity_app_message binding the core UI mapper creates: binds the model's message and button texts. */
public final class AppMessageBinding extends ActivityAppMessageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.message_text, 1);
        viewIdMap.put(R.id.btn_ok, 2);
        viewIdMap.put(R.id.btn_cancel, 3);
    }

    public AppMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private AppMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(AppMessageModel model) {
        mModel = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AppMessageModel model = mModel;
        if ((flags & 3) != 0 && model != null) {
            messageText.setText(model.message);
            primaryButton.setText(model.okText);
            secondaryButton.setText(model.cancelText);
        }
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof AppMessageModel) {
            setModel((AppMessageModel) variable);
            return true;
        }
        return false;
    }
}
