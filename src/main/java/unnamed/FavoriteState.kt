package unnamed

/** The selected movie's marks as the VOD footers show them: in the favourites, and watched to the end. */
data class FavoriteState(val isFavorite: Boolean, val isWatched: Boolean)
