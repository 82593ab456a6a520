package unnamed

/** DAO of the app database (AppDatabase.getChannelDao). */
interface ChannelDao
