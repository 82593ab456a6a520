package unnamed

/** A screen that takes the remote's keys itself (MovieInfoActivity). */
interface KeyEventSink
