package unnamed

/** The movie versions table of the app database; no caller reads it through members yet. */
interface MovieVersionDao
