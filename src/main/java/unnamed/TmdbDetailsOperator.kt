package unnamed

import java.util.function.UnaryOperator

/** A season's episode row with TMDB's episode of the same number in [details], where the season has one. */
class TmdbDetailsOperator(provider: ProviderHolder, details: SeasonDetails) : UnaryOperator<Item?> {
    private val episodes = TmdbOperator(provider, details)

    override fun apply(item: Item?): Item? {
        val row = (item as EpisodeListItem?)?.episode ?: return item
        val named = episodes.apply(row)
        return if (named === row) item else EpisodeListItem(named)
    }
}
