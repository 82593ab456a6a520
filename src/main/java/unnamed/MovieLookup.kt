package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

internal class MovieLookup(
    private val activity: SearchActivity,
    private val data: SearchItem,
    private val isMovie: Boolean

) {

    suspend fun find(): DbMovie {
        val portalId = (activity.api as ApiManager).getPortalId()
        val movieType = if (isMovie) 2 else 3

        val movie = RecordingLookup.create(portalId, movieType, data)
        activity.movieRepository.saveMovie(movie)

        // The saved movie is read back by category type, portal and description; no match throws
        // IllegalStateException.
        return activity.movieRepository.findMovie(
            movie.categoryType,
            portalId,
            movie.description
        ) ?: throw IllegalStateException("Cannot find movie: $data")
    }
}
