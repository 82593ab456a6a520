package unnamed

/** The VOD bookmarks table of the app database; no caller reads it through members yet. */
interface BookmarkDao
