package unnamed

import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity

/** Takes the outcome of a password check back to the prompt that asked for it. */
class PasswordRequestCallback(private val activity: PasswordRequestActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        PasswordResultHandler(success, activity).handle()
    }
}
