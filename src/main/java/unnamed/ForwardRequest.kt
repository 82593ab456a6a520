/*
 * Runs the owner's block on its input, wrapped with the scope's coroutine context, then calls
 * onComplete.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardRequest(private val owner: RequestOwner) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request = RequestWrapper(owner.input, scope.coroutineContext)
        owner.block(request)
        owner.onComplete.invoke()
    }
}
