/*
 * Loads the user-category channels for the time window in the arguments, using the chosen sort.
 * Each channel becomes a FavoriteItem with its number, id and name, and the list goes to the
 * favorites view with the end time.
 */
package unnamed

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

internal suspend fun OrganizeFavoritesActivity.loadFavoriteChannels(sortOption: SortOption) {
    val channels = channelRepository.loadChannelsForCategory(
        arguments.startTime,
        arguments.endTime,
        CategorySubtype.USER,
        sortOption
    ).map { channel: DBChannel -> FavoriteItem(channel.number, channel.id, channel.getName()) }
        .toList()
    binding.favoritesList.setChannels(arguments.endTime, channels)
}
