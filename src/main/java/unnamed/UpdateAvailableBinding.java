package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of activity_update_available: the args' release notes, the confirm and dismiss buttons. */
public class UpdateAvailableBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button dismissButton;
    public final TextView releaseNotes;
    private UpdateAvailableArgs args;

    public UpdateAvailableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        confirmButton = root.findViewById(R.id.confirm_button);
        dismissButton = root.findViewById(R.id.dismiss_button);
        releaseNotes = root.findViewById(R.id.release_notes);
    }

    public UpdateAvailableArgs getArgs() {
        return args;
    }

    public void setArgs(UpdateAvailableArgs args) {
        this.args = args;
        releaseNotes.setText(args == null ? null : args.update.releaseNotes);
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
