package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_parental_control: the question (first to take the focus) and its two buttons (keep, turn off). */
public abstract class ActivityParentalControlBinding extends ViewDataBinding {
    public final View focusTarget;
    public final Button primaryButton;
    public final Button secondaryButton;

    protected ActivityParentalControlBinding(Object bindingComponent, View root, int localFieldCount,
            View focusTarget, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.focusTarget = focusTarget;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
