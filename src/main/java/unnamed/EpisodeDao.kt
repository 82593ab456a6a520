package unnamed

/** The series episodes table of the app database; no caller reads it through members yet. */
interface EpisodeDao
