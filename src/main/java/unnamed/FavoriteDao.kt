package unnamed

/** DAO of the app database (AppDatabase.getFavoriteDao). */
interface FavoriteDao
