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
    /** A playlist's id of the episode and its stream address (SortedSeasonEpisodesFetcher's); null for a portal's. */
    var id: String? = null
        private set
    var url: String? = null
        private set

    /**
     * A playlist entry as SortedSeasonEpisodesFetcher makes it: [type] 129 (an episode), its season and series, its
     * [number] in the season, [name], [url] and picture; the other arguments (unread here) it passes as null, "" or true.
     */
    constructor(
        type: Int, id: String, seasonId: String, seasonNumber: Int, tvShowId: String, parentId: String, description: String,
        number: Int, released: LocalDateTime?, added: LocalDateTime?, rating: Float?, name: String, available: Boolean,
        genres: Any?, duration: Any?, url: String?, pictureUrl: String?, extra1: Any?, extra2: Any?, defaultsMask: Int,
    ) : this(number, name, pictureUrl, rating, released, added) {
        this.id = id
        this.url = url
    }

    /** The episode's title (MappingFunction's getter): its name. */
    val title: String get() = name

    /** What EpisodeExtractor (its one user, not joined) reads of an episode: in no file. */
    val data: Any? get() = throw UnsupportedOperationException("Episode.data is in no file")
}
