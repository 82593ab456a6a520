package unnamed

/** The apps the launcher can start: the screens ask it to read the installed packages again. */
interface AppRepository {
    /** Reads the installed packages and brings the launcher's app table up to date. */
    suspend fun reload()
}
