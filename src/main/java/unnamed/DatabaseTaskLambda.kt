package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start's database step (migrateTheme launches it on its own IO scope): opens the app database for
 * writing, so that Room creates or migrates it off the main thread before the first screen reads it.
 */
class DatabaseTaskLambda(
    private val openHelper: SupportSQLiteOpenHelper,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openHelper.writableDatabase
    }
}
