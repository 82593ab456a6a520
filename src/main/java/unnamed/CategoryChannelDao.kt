package unnamed

/** DAO of the app database (AppDatabase.getCategoryChannelDao). */
interface CategoryChannelDao
