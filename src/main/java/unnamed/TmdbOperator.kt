package unnamed

import java.util.function.UnaryOperator

/** Names an episode row after TMDB's episode of the same number in the season's [details]; none: the row as it is. */
class TmdbOperator(
    private val tmdbProvider: ProviderHolder,
    private val details: SeasonDetails,
) : UnaryOperator<EpisodeDataWrapper> {
    override fun apply(row: EpisodeDataWrapper): EpisodeDataWrapper {
        val tmdb = details.episodes.firstOrNull { (it as EpisodeDto).episodeNumber == row.number } as EpisodeDto?
        return if (tmdb == null) row else row.withExternalEpisode(tmdb.toEpisode(tmdbProvider))
    }
}

/** The rows as they are, where no TMDB details are known. */
class EmptyOperator<T>(@Suppress("UNUSED_PARAMETER") kind: Int) : UnaryOperator<T> {
    override fun apply(value: T): T = value
}
