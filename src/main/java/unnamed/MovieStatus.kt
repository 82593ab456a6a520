package unnamed

import java.io.Serializable

/** A stored movie's watching state and whether it is censored (MovieDataWrapper.status). */
class MovieStatus(val watchingStatus: WatchingStatus, private val censored: Boolean) : Serializable {
    fun isCensored() = censored
}
