package unnamed

/** The play positions table of the app database; no caller reads it through members yet. */
interface PlaybackPositionDao
