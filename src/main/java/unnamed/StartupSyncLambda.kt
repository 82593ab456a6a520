package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The application's start-up step on the IO dispatcher (BuzzAppBase.onCreate launches it beside
 * DeferredRunLambda): the one-time migrations of the stored settings and connections ([migrateTheme]).
 */
class StartupSyncLambda(
    private val app: BuzzAppBase,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.migrateTheme()
    }
}
