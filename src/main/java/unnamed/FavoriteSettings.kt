package unnamed

/**
 * The favourites columns of one portal row (server-side favourites, adult channels among the
 * favourites), as PortalRepository.observeFavoriteSettings watches them.
 */
data class FavoriteSettings(
    @JvmField val serverSideFavs: Boolean,
    @JvmField val showAdultChannelsInFavs: Boolean,
)
