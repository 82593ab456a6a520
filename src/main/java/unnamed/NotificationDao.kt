package unnamed

/** DAO of the app database (AppDatabase.getNotificationDao). */
interface NotificationDao
