/*
 * Verifies the password on IO; if it fails, an error is shown on Main and nothing else runs. On
 * success the requested action runs: toggling the portal lock on IO, or queuing the app-password
 * reset. Any other action does nothing, and every successful path ends by opening the result
 * screen on Main.
 */
package unnamed

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

suspend fun portalPasswordActions(owner: ActivityPortalPassword) {
    val verified = withContext(IO) {
        // Verifying is this password is correct
        owner.verified()
    }
    if (!verified) {
        withContext(Main) {
            owner.showPasswordIsIncorrect()
        }
        return
    }

    when (owner.args.action) {
        PortalPasswordAction.TOGGLE_LOCK -> withContext(IO) {
            owner.updatePortalLock()
        }

        PortalPasswordAction.RESET_PASSWORD -> {
            // The cast throws ClassCastException if viewModel is not a ConfigurationStateHolder.
            val repository = owner.viewModel as ConfigurationStateHolder
            // (ResetPasswordTask kind 29, at the call site) clears the app password.
            repository
                .database
                .queryExecutor.execute { repository.setAppPassword(null) }
        }

        else -> {}
    }

    // The reset was only handed to the executor and is not awaited, so this navigation can happen
    // before the password is cleared.
    withContext(Main) {
        owner.gotoPortalPasswordResult()
    }
}
