package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the save-changes dialog (layout activity_save_category_changes); ConfirmDialogBinding
 * maps them.
 */
public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button discardButton;
    public final Button saveButton;
    public final View headerLine;
    public final TextView title;

    protected AbstractConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, Button discardButton, Button saveButton, View headerLine, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.discardButton = discardButton;
        this.saveButton = saveButton;
        this.headerLine = headerLine;
        this.title = title;
    }
}
