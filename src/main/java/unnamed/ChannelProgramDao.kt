package unnamed

/** DAO of the app database (AppDatabase.getChannelProgramDao). */
interface ChannelProgramDao
