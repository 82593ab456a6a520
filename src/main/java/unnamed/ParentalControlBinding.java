package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.softbox.iptv.R;

/** The activity_parental_control binding; the layout binds no variables. */
public final class ParentalControlBinding extends ActivityParentalControlBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.focus_target, 1);
        viewIdMap.put(R.id.primary_button, 2);
        viewIdMap.put(R.id.secondary_button, 3);
        viewIdMap.put(R.id.old_password, 4);
        viewIdMap.put(R.id.new_password, 5);
        viewIdMap.put(R.id.password_confirmation, 6);
        viewIdMap.put(R.id.error_text, 7);
    }

    public ParentalControlBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private ParentalControlBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
