/*
 * Converts a media wrapper into database movies and asks the repository for their metadata, keyed
 * by the main movie's category.
 */
package unnamed

class MovieMetadataLoader(
    private val owner: MovieMetadataRepository,
    private val wrapper: MediaWrapper
) {

    suspend fun load(): Any? {
        // Season and episode are only present for episode wrappers
        val seasonMovie = (wrapper as? EpisodeItem)
            ?.season
            ?.toDbMovie()
        val episodeMovie = (wrapper as? EpisodeItem)
            ?.episode
            ?.toDbMovie()
        // The main media is required here: if toDbMovie does not return a DbMovie, this cast
        // throws.
        val movieMovie = wrapper.getMedia().toDbMovie() as DbMovie

        return owner.fetchMetadata(
            movieMovie.categoryId,
            movieMovie,
            seasonMovie,
            episodeMovie
        )
    }
}
