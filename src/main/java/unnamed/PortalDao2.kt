package unnamed

/** DAO of the app database (AppDatabase.getPortalDao). */
interface PortalDao2
