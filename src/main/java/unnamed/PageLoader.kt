package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Loads pages into a [PagingDataCollector], each load running in its own coroutine scope.
 */
class PageLoader(
    supportsPresents: Boolean,
) {
    @JvmField
    val validator = SourceValidator(this, supportsPresents)

    /**
     * Runs a load of the given [type] into the given [collector].
     */
    suspend fun load(type: Int, collector: PagingDataCollector) {
        try {
            // Present runs as the block of a new coroutine scope, which returns only after all of
            // its children finish.
            coroutineScope(Present(this, type, collector))
        }
        catch (e: OwnedException) {
            // Only exceptions raised on behalf of this loader are swallowed.
            if (e.owner() !== this) {
                throw e
            }
        }
    }
}
