package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of the backup result screen (layout activity_backup_result): title, message and close. */
public class ActivityBackupResultBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.close_button, 3);
    }

    public final TextView title;
    public final TextView message;
    public final Button closeButton;

    public ActivityBackupResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityBackupResultBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        this.title = (TextView) views[1];
        this.message = (TextView) views[2];
        this.closeButton = (Button) views[3];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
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
    protected void executeBindings() {
    }
}
