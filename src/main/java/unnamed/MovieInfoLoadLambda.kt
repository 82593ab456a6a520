/*
 * Loads a movie by the external reference's slug, merges that reference with the movie's related
 * item into its subtitle info, then stores the movie as current and prepares it.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity

@Suppress("ConstructorParameterNaming")
class MovieInfoLoadLambda(
    private val externalMovie: ExternalMovieRef,
    private val activity: MovieInfoActivity,
) {
    suspend operator fun invoke() {
        activity.loadMovieBySlug(externalMovie.slug)
        val movie = activity.args.movie
        movie.setSubtitleInfo(mergeExternalMovie(movie.getRelatedItem(), externalMovie))
        activity.currentMovie = movie
        activity.prepareMovie(movie)
    }
}
