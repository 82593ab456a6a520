package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the short name their users give them: `b` runs blocking I/O (database, files). */
object kv2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
