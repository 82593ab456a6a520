/*
 * Finds the channel matching the value in the list's current category through playbackController
 * and plays it, logging instead when nothing matches.
 */
package unnamed

import timber.log.Timber

internal suspend fun ChannelListFragment.CategoryValueUpdater(value: String) {
    // read the category
    val category = channelListView().categoryOrNull ?: return

    val match = playbackController.findCategory(category, value)
    if (match != null) {
        tryPlayChannel(match.first, match.second, category.getCategoryType())
    } else {
        Timber.d("no channel found for the category value")
    }
}
