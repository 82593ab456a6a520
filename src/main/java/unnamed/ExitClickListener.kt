package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quatetia.core.ui.activities.ActivityExit

/** The exit dialog's buttons: [kind] 0 confirms (ActivityExitHandler), 1 cancels (closes the dialog). */
class ExitClickListener(private val activity: ActivityExit, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.lifecycleScope.launch { ActivityExitHandler(activity) }
            1 -> activity.finish()
            else -> throw IllegalStateException("No exit click of kind $kind")
        }
    }
}
