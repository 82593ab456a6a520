/*
 * Applies the empty-category setting to the EPG fragment, then selects the fragment's channel
 * within its current category on the grid.
 */
package unnamed

class ChannelSelectCoroutine2(
    private val fragment: EpgFragment,
    private val settings: EpgSettings,
    ) {
    suspend fun run() {
        fragment.applyEmptyCategorySetting(settings)

        // finish() does not return early, so with no category set, control still reaches the throw
        // below after the activity has been asked to close.
        if (fragment.currentCategory == null) {
            AppLog.logger.log("Current category not set")
            fragment.requireActivity().finish()
        }

        val category = fragment.currentCategory
            ?: throw UninitializedPropertyAccessException("lateinit property currentCategory has not been initialized")
        val grid = fragment.binding.grid
        val channel = fragment.channel

        grid.selectChannel(category, channel)
    }
}
