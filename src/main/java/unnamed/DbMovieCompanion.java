package unnamed;

/**
 * The companion object of DbMovie (DbMovie.Companion).
 */
public final class DbMovieCompanion {
}
