package unnamed

/** The app's Room databases as the DAOs and helpers name them. */
typealias SqlDatabase = androidx.room.RoomDatabase
