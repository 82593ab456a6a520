/*
 * Changes the parental password for the current portal. The when branches are checked in order, so
 * only the first failing check shows its error and the screen stays open. A successful check saves
 * the new password and finishes the activity with RESULT_OK.
 */
package unnamed

import android.app.Activity
import com.quatetia.core.ui.activities.parental.ParentalControlActivity
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParentalPasswordCheckLambda(
    private val activity: ParentalControlActivity,
) {
    suspend operator fun invoke() {
        val settings = (activity.settingsRepository as SettingsRepositoryImpl).settings
        val currentPassword = (activity.portalRepository as PortalDao).getParentalPassword(settings.portalId)
        when {
            // The portal has no stored password to verify against, so the screen closes with
            // RESULT_CANCELED.
            currentPassword == null -> {
                activity.setResult(Activity.RESULT_CANCELED)
                withContext(Dispatchers.Main) {
                    activity.finish()
                }
            }

            // The typed current password must verify against the stored one; a null field is
            // compared as an empty string.
            !(activity.passwordManager as PasswordVerifier).verify(currentPassword, activity.binding.passwordInput.text?.toString().orEmpty()) -> {
                activity.showError(R.string.parental_control_error_wrong_password)
            }

            // A null or blank-free empty new password is rejected before the confirmation is
            // compared.
            activity.binding.newPasswordInput.text?.toString().orEmpty().isEmpty() -> {
                activity.showError(R.string.parental_control_error_empty_password)
            }

            activity.binding.newPasswordInput.text?.toString().orEmpty() !=
                activity.binding.confirmPasswordInput.text?.toString().orEmpty()
            -> {
                activity.showError(R.string.parental_control_error_wrong_confirmation)
            }

            else -> {
                val newPassword = activity.binding.newPasswordInput.text?.toString().orEmpty()
                val portalDao = activity.portalRepository as PortalDao
                // The DAO write runs on its own dispatcher, while finish is switched to the main
                // thread.
                withContext(portalDao.dispatcher) {
                    portalDao.updateParentalPassword(
                        settings.portalId,
                        newPassword,
                    )
                }
                activity.setResult(Activity.RESULT_OK)
                withContext(Dispatchers.Main) {
                    activity.finish()
                }
            }
        }
    }
}
