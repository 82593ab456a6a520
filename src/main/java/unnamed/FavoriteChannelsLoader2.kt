package unnamed

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

private suspend fun OrganizeFavoritesActivity.loadFavoriteChannels(sortOption: SortOption) {
    // Only USER-subtype channels of this playlist and category, in sortOption order, reduced to
    // number, id and name.
    val channels = channelRepository.loadChannelsForCategory(
        arguments.playlistId,
        arguments.categoryId,
        CategorySubtype.USER,
        sortOption
    ).map { channel: DBChannel -> FavoriteChannel(channel.number, channel.id, channel.name) }
        .toList()
    binding.favoritesList.setFavorites(arguments.categoryId, channels)
}
