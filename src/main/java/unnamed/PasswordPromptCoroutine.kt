package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the password manager to let the user at a locked item ([required] says it is locked) and
 * hands the answer to [onSuccess] (true) or [onFailure] (false).
 */
class PasswordPromptCoroutine(
    private val manager: PasswordManagerImpl,
    private val item: Any?,
    private val required: Boolean,
    private val flags: Set<PasswordLockFlags>,
    private val onSuccess: ((Boolean) -> Unit)?,
    private val onFailure: ((Boolean) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.prompt(item, required, flags)) {
            onSuccess?.invoke(true)
        } else {
            onFailure?.invoke(false)
        }
    }
}
