package unnamed

/** The SQLite connection that the app database hands its callbacks and migrations. */
typealias SqliteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
