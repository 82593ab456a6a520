/*
 * Dialog fragment that gives the framework a preassigned Dialog if one is set, or else an
 * AlertDialog built once from the host activity and cached in alertDialog. Cancel events are
 * forwarded to cancelListener when it is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The listener is copied to a local so the null check and the call use the same listener.
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // A preassigned dialog takes priority and is returned unchanged on every call.
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        if (alertDialog == null) {
            Activity activity = getActivity();
            // Building the AlertDialog needs the activity, so this fails if the fragment is not
            // attached.
            Checks.checkNotNull(activity);
            alertDialog = new AlertDialog.Builder(activity).create();
        }
        AlertDialog alertDialog = this.alertDialog;
        return alertDialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
