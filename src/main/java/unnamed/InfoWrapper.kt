package unnamed

import java.io.Serializable

/** What the VOD player plays (VideoArgs' `infoWrapper`): a movie, or an episode with its series ([EpisodeInfoWrapper]). */
interface InfoWrapper : Serializable {
    /** The movie, or the series of an episode. */
    fun baseMovie(): EpisodeContract
}
