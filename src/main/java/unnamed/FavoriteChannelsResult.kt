package unnamed

/**
 * Written (in no first-commit file): the favourites popup's answer as ResultCallbackAdapter and CategoryChannelLoader
 * read it: the picked channel's [id] and the favourites category it was picked in ([categoryId]). The built popup
 * (ActivityFavChannelList) sets no result yet, so nothing makes one.
 */
class FavoriteChannelsResult(@JvmField val id: Long, @JvmField val categoryId: Long)
