package unnamed

/** The movies' extra details as the repository names them: the app database's MovieDetailsDao. */
typealias MovieExtraDao = MovieDetailsDao
