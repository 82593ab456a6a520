package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * A row of the season screen's episode list (ModernEpisodeList): the [episode], its stored row with the portal's
 * data and TMDB's episode when known. The list runs what needs a row's details once it [isLoaded], after [load]
 * otherwise; the season screen's rows come with their details (EpisodeListSubmitTask), so each is loaded.
 */
class EpisodeListItem(@JvmField val episode: EpisodeDataWrapper) : Item {
    val isLoaded: Boolean get() = true

    fun load(): Single<EpisodeListItem> = Single.just(this)

    /** The stored row's id, as the list finds and compares its rows. */
    override fun getId(): Any = episode.id

    override fun equals(other: Any?): Boolean = other is EpisodeListItem && other.episode == episode

    override fun hashCode(): Int = episode.hashCode()
}
