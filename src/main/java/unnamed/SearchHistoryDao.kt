package unnamed

/** The VOD search history table of the app database; no caller reads it through members yet. */
interface SearchHistoryDao
