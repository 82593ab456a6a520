/*
 * Loads the channels of the category whose portal id matches the result's category id; with no
 * such category it returns without loading.
 */
package unnamed

internal suspend fun ChannelController.loadCategoryChannel(result: FavoriteChannelsResult, channel: Long) {
    val dbCategory = this.categoryRepository.findCategoryByPortal(result.categoryId)
    if (dbCategory == null) {
        return
    }
    this.loadChannelsForCategory(dbCategory, channel) {
        0L
    }
}
