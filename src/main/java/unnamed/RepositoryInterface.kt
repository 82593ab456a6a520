package unnamed

/** Where the loading screen reads the current profile (the selected connection), to choose the start route. */
interface RepositoryInterface {
    /** The current profile, or null when there is none yet. */
    suspend fun getCurrentProfile(): Any?
}
