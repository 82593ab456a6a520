package unnamed

import java.time.ZoneOffset

/**
 * A season's episodes as the season screen lists them: the connection's API gives them (loadEpisodes with the
 * season's category, series and number, by which the streaming line knows its seasons, in [sortOption]'s order) and each is kept as the season's episode
 * row (kind 64, its number in episodeIndex, the season's server id as parent and its movie id, as
 * LastPlayedIdSupplier finds the last one played; a stored one keeps its row and position), with its stream address (its
 * direct_source, else the line's address of its file).
 */
class EpisodeDataSource(
    private val api: ChannelDataSource,
    private val repository: MovieRepository,
    private val season: DbMovie,
    private val sortOption: SortOption,
) {
    /** Blocks until the API answers; an API without episodes gives none. */
    fun load(): List<EpisodeDataWrapper> {
        val episodes = api.loadEpisodes(season.categoryId, season.parentId, season.episodeIndex.toString(), sortOption, 1)
            .blockingFirst(emptyList<Episode2>())
        // A playlist answers with the season's EpisodesResult (SortedSeasonEpisodesFetcher), a line or portal with its episodes.
        if (episodes is EpisodesResult) return episodes.episodes.map { EpisodeDataWrapper(store(it), null, null) }
        return (episodes as List<*>).map { EpisodeDataWrapper(store(it as Episode2), null, null) }
    }

    private fun store(episode: Episode2): DbMovie {
        repository.findMovie(season.categoryType, season.portalId, episode.id)?.let { return it }
        val info = episode.info.firstOrNull() as EpisodeInfoItem?
        val movie = DbMovie(
            0L, season.portalId, season.categoryId, season.categoryType, episode.id, season.portalMovieId, season.movieId,
            64, episode.title ?: "Episode ${episode.episodeNum}", episode.plot ?: info?.plot,
            episode.added.atOffset(ZoneOffset.UTC).toLocalDate(), info?.movieImage, episode.directSource.ifEmpty { lineAddress(episode) },
            false, null, season.genres, episode.episodeNum, HashSet<Rating>(), null, null,
            info?.durationSecs?.takeIf { it > 0 }?.let { it * 1000L }, AspectRatio.AUTO, System.currentTimeMillis(), 0L,
            SortOrder.UNSORTED, false, 0L, false, 0
        )
        repository.saveMovie(movie)
        return repository.findMovie(season.categoryType, season.portalId, episode.id) ?: movie
    }

    /** A playlist's episode: its entry's id, title, picture and address, and its number in the season. */
    private fun store(episode: Episode): DbMovie {
        val id = episode.id!!
        repository.findMovie(season.categoryType, season.portalId, id)?.let { return it }
        val movie = DbMovie(
            0L, season.portalId, season.categoryId, season.categoryType, id, season.portalMovieId, season.movieId,
            64, episode.name, null, null, episode.pictureUrl, episode.url, false, null, season.genres, episode.number,
            HashSet<Rating>(), null, null, null, AspectRatio.AUTO, System.currentTimeMillis(), 0L, SortOrder.UNSORTED, false, 0L, false, 0
        )
        repository.saveMovie(movie)
        return repository.findMovie(season.categoryType, season.portalId, id) ?: movie
    }

    /** A streaming line's episode plays from <base>/series/<user>/<password>/<id>.<container_extension>; other APIs give none here. */
    private fun lineAddress(episode: Episode2): String? = (api as? StalkerPortalProvider2)?.let {
        val file = StreamRequestInfo(65, episode.id, "${episode.id}.${episode.containerExtension.orEmpty()}")
        (StalkerPortalProvider2.buildStreamUrls(it, file, "series").urls.first() as ImageRequestInfo).url
    }
}
