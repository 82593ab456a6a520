package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_portal_password: the password field, resume and cancel. */
public class ActivityPortalPasswordBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.password, 1);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_resume, 2);
        VIEW_ID_MAP.put(com.softbox.iptv.R.id.btn_cancel, 3);
    }

    public final EditText password;
    public final Button resume;
    public final Button cancel;

    public ActivityPortalPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private ActivityPortalPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.password = (EditText) views[1];
        this.resume = (Button) views[2];
        this.cancel = (Button) views[3];
        setRootTag(root);
    }

    /** Shows message as the password field's error; null clears it. */
    public void setErrorMessage(CharSequence message) {
        password.setError(message);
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
