package unnamed

import android.app.Activity
import android.view.View

/**
 * The apply-changes dialog's buttons: [button] 1 confirms (RESULT_OK, which the caller reads as "apply"),
 * 0 cancels (RESULT_CANCELED); either closes the dialog.
 */
class ApplyChangesClickListener(private val activity: Activity, private val button: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.setResult(if (button == 1) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
