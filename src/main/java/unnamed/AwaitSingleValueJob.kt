/*
 * Suspends until the wrapped deferred finishes and returns its result untyped.
 */
package unnamed

import kotlinx.coroutines.Deferred

class AwaitSingleValueJob(private val deferred: Deferred<*>) {
    suspend fun run(): Any? {
        return deferred.await()
    }
}
