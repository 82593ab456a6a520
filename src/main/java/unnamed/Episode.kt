package unnamed

import java.time.LocalDateTime

/**
 * An episode as a portal lists it (EpisodeDataWrapper's `episode`, SortedSeasonEpisodesFetcher): its [number] in
 * its season, [name], picture, rating and the times it was released and added. The wrapper prefers TMDB's
 * episode to it, and it to the stored row.
 */
class Episode(
    val number: Int,
    val name: String,
    val pictureUrl: String?,
    val rating: Float?,
    val released: LocalDateTime?,
    val added: LocalDateTime?,
) {
    /** The episode's title (MappingFunction's getter): its name. */
    val title: String get() = name
}
