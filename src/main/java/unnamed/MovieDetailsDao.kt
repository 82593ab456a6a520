package unnamed

/** The movies' extra details (TMDB data kept beside the movies table); no caller reads it through members yet. */
interface MovieDetailsDao
