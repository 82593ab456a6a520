package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatetia.core.ui.views.BuzzEditText;

/**
 * The base of ChangePasswordBinding (activity_parental_control): the form's cancel and OK buttons, message line and
 * new, current and confirmation fields, under the names ParentalControlActivity and ParentalPasswordCheckLambda read
 * (cancel the primary button, OK the secondary; the current password takes the first focus).
 */
public abstract class BaseChangePasswordBinding extends ActivityParentalControlBinding {
    protected BaseChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel,
            Button btnOk, TextView errorText, BuzzEditText newPassword, BuzzEditText oldPassword,
            BuzzEditText passwordConfirmation) {
        super(bindingComponent, root, localFieldCount, oldPassword, btnCancel, btnOk, oldPassword, newPassword,
                passwordConfirmation, errorText);
    }
}
