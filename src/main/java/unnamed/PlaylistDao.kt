package unnamed

/** DAO of the app database (AppDatabase.getPlaylistDao). */
interface PlaylistDao
