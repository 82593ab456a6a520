package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_parental_control as ParentalControlActivity reads it: the view first to take the focus and the two
 * buttons (keep, turn off); the password form's fields (current, new, confirmation, message) that
 * ParentalPasswordCheckLambda reads. The first commit's ChangePasswordBinding builds it (BaseChangePasswordBinding).
 */
public abstract class ActivityParentalControlBinding extends ViewDataBinding {
    public final View focusTarget;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final EditText passwordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final TextView messageText;

    protected ActivityParentalControlBinding(Object bindingComponent, View root, int localFieldCount,
            View focusTarget, Button primaryButton, Button secondaryButton, EditText passwordInput,
            EditText newPasswordInput, EditText confirmPasswordInput, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.focusTarget = focusTarget;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.passwordInput = passwordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.messageText = messageText;
    }
}
