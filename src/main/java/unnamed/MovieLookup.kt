package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

internal class MovieLookup(
    private val activity: SearchActivity,
    private val data: SearchResultItem,
    private val isMovie: Boolean

) {

    suspend fun find(): DbMovie {
        val portalId = (activity.api as ApiManager).getRefreshInterval()
        val movieType = if (isMovie) 2 else 3

        val movie = RecordingLookup.create(portalId, movieType, data)
        activity.movieRepository.saveMovie(movie)

        // The saved movie is read back by category type, portal and the result's id on the portal; no match throws
        // IllegalStateException.
        return activity.movieRepository.findMovie(
            movie.categoryType,
            portalId,
            movie.portalMovieId
        ) ?: throw IllegalStateException("Cannot find movie: $data")
    }
}
