package unnamed

/** Loads the details of a movie, or of an episode with its series and season (MovieMetadataLoader's only call). */
interface MovieMetadataRepository {
    suspend fun fetchMetadata(categoryId: String?, movie: DbMovie, season: DbEpisode?, episode: DbEpisode?): Any?
}
