package unnamed

/** The movies whose position the VOD playback screen stored while it was open (their ids). */
class PlaybackHistory(val movies: MutableSet<Long>)
