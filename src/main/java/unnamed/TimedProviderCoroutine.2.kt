/*
 * Runs a TimedProviderBlock built from the duration, tag and both suppliers on this cache's
 * dispatcher and returns its result.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun <T> TimedCache.runTimedProvider(
    duration: Long,
    tag: String,
    provider: () -> T,
    defaultSupplier: () -> T
): T {
    return withContext(dispatcher, TimedProviderBlock(duration, this, tag, defaultSupplier, provider))
}
