/*
 * Closes the portal password screen with RESULT_OK and the portal id from its arguments, wrapped
 * in PasswordResult under the "result" extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword
import kotlinx.coroutines.CoroutineScope

class PortalPasswordResult(private val activity: ActivityPortalPassword) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent()

        val extras = activity.args.portalId

        intent.putExtra("result", PasswordResult(extras))

        // Set before finish so that the result reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
