package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Keeps the parental password state of the session. A request for locked content passes at once
 * when the password was entered since the last reset, is refused when the user canceled the last
 * prompt (unless the request forces a new prompt), and otherwise opens PasswordRequestActivity; the
 * prompt reports back through [setState] (right password) or [setResult] (canceled).
 *
 * [storedPassword] reads the parental password of the current portal (null when there is none).
 */
class PasswordManagerImpl(
    private val context: Context,
    private val storedPassword: suspend () -> String?,
) : PasswordManager {

    var state: PasswordState = PasswordState.LOCKED
        private set

    /** The coroutine waiting on the open prompt; a new prompt cancels it. */
    var promptJob: Job? = null

    private var pendingCallback: ((Boolean) -> Unit)? = null

    override fun verify(storedPassword: String, enteredPassword: String): Boolean =
        storedPassword == enteredPassword

    override suspend fun checkPassword(password: String, callback: (Boolean) -> Unit) {
        val stored = withContext(Dispatchers.IO) { storedPassword() }
        callback(stored != null && verify(stored, password))
    }

    override fun check(channel: Any?, locked: Boolean, flags: Set<PasswordLockFlags>, callback: (Boolean) -> Unit) {
        requestUnlock(channel, locked, flags, callback)
    }

    /** Like [check], for a channel or category that [required] says is locked. */
    fun requestUnlock(channel: Any?, required: Boolean, flags: Set<PasswordLockFlags>, callback: (Boolean) -> Unit) {
        when {
            !required || state == PasswordState.UNLOCKED -> callback(true)
            state == PasswordState.CANCELED && PasswordLockFlags.FORCE_ASK_IF_CANCELED !in flags -> callback(false)
            else -> {
                // One prompt at a time: whoever waited on an earlier one is refused.
                val earlier = pendingCallback
                pendingCallback = callback
                earlier?.invoke(false)
                val intent = Intent()
                    .setClassName(context, PROMPT_ACTIVITY)
                    .putExtra("args", PasswordArgs(channel as? Channel))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /** [requestUnlock] for coroutines: returns whether the content may be shown. */
    suspend fun prompt(channel: Any?, required: Boolean, flags: Set<PasswordLockFlags>): Boolean =
        suspendCancellableCoroutine { cont ->
            requestUnlock(channel, required, flags) { allowed -> if (cont.isActive) cont.resume(allowed) }
        }

    /** Called by the prompt when the right password was entered. */
    fun setState(newState: PasswordState) {
        state = newState
        when (newState) {
            PasswordState.UNLOCKED -> finishPrompt(true)
            PasswordState.CANCELED -> finishPrompt(false)
            PasswordState.LOCKED -> Unit
        }
    }

    /** Called by the prompt when it closes with [status]. */
    fun setResult(status: PasswordStatus) {
        setState(if (status == PasswordStatus.ACCEPTED) PasswordState.UNLOCKED else PasswordState.CANCELED)
    }

    override fun reset() {
        state = PasswordState.LOCKED
    }

    override fun refresh() {
        reset()
    }

    private fun finishPrompt(allowed: Boolean) {
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke(allowed)
    }

    private companion object {
        const val PROMPT_ACTIVITY = "com.obretix.mygicaiptv.activity.password.PasswordRequestActivity"
    }
}
