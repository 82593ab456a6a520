package unnamed

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on the organise-categories screen: each move is stored as it is made, so the screen ends with
 * RESULT_OK (OrganizeCategoriesContract's answer) for the caller to show the new order.
 */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
