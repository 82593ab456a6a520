/*
 * Applies a password check result to the request screen. Success unlocks the password manager and
 * closes the activity, while failure shows an error and resets the input.
 */
package unnamed

import android.view.View

import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity
import com.softbox.iptv.R

class PasswordResultHandler(
    private val success: Boolean,
    private val activity: PasswordRequestActivity
) {

    fun handle() {
        if (success) {
            (activity.passwordManager as PasswordManagerImpl).setState(PasswordState.UNLOCKED)
            activity.finish()
        } else {
            activity.binding.passwordLabel.setText(R.string.incorrect_password)
            activity.binding.passwordLabel.visibility = View.VISIBLE
            // If the input's text is null, clearing is skipped.
            activity.binding.passwordInput.text?.clear()
            activity.binding.passwordInput.requestFocus()
        }
    }
}
