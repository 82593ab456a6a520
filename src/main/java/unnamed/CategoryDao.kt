package unnamed

/** DAO of the app database (AppDatabase.getCategoryDao). */
interface CategoryDao
