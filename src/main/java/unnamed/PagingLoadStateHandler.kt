/*
 * Waits for the first APPEND or PREPEND load hint that JumpHandler accepts, logs it when the
 * logger allows level 3, then calls the loader's jumpCallback.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

class PagingLoadStateHandler(
    private val loader: PageLoader
) {
    suspend operator fun invoke() {
        val result = merge(
            loader.loadHints.flowFor(LoadType.APPEND),
            loader.loadHints.flowFor(LoadType.PREPEND)
        ).firstOrNull(JumpHandler(loader))
        // If both flows end without a match, firstOrNull gives null and no jump happens.
        result?.let {
            val logger = pagingLogger
            if (logger != null && logger.isLoggable(3)) {
                logger.write(3, "Jump triggered on PagingSource ${loader.pagingSource} by $it")
            }
            loader.jumpCallback()
        }
    }
}
