package unnamed

import com.valneza.launcher.activities.favmenu.FavMenuActivity

internal fun FavoriteToggleCoroutine(activity: FavMenuActivity) {
    when (activity.argMode) {
        1 -> {
            // An id with no matching channel throws IllegalStateException instead of being
            // skipped.
            val channel = checkNotNull(activity.channelRepository.getChannelById(activity.argId))

            activity.liveTvFavoriteUtils.toggleFavorite(
                channel.portalId, channel.id, activity.toggleFavoriteLauncher,
                LiveTvFavoriteCallback(activity)
            )
        }

        // Both modes take the movie path; the category type comes from the movie itself.
        2, 3 -> {
            val movie = checkNotNull(activity.movieRepository.findMovieById(activity.argId))

            activity.vodFavoriteUtils.toggleFavorite(
                movie.portalId, movie.id, movie.categoryType,
                activity.toggleFavoriteLauncher,
                FavMenuUpdateAction(activity)
            )
        }

        else -> {
            error("Unexpected value: ${activity.argMode}")
        }
    }
}
