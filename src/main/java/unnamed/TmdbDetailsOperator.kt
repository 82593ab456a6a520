package unnamed

import java.util.function.UnaryOperator

/** A season's episode row with TMDB's episode of the same number in [details], where the season has one. */
class TmdbDetailsOperator(private val provider: ProviderHolder, private val details: SeasonDetails) : UnaryOperator<Item?> {
    override fun apply(item: Item?): Item? {
        val row = (item as EpisodeListItem?)?.episode ?: return item
        val tmdb = details.episodes.firstOrNull { (it as EpisodeDto).episodeNumber == row.number } as EpisodeDto?
        return if (tmdb == null) item else EpisodeListItem(row.withExternalEpisode(tmdb.toEpisode(provider)))
    }
}
