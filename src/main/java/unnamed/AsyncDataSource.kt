package unnamed

/**
 * A connection's EPG API as EpgLoader calls it (MovieRepository2.epgApi()): the Kotlin form of
 * AsyncDataSource.java, whose load takes the continuation by hand, so that Kotlin implementers
 * override it as a suspend function.
 */
interface AsyncDataSource {
    fun isLoaded(): Boolean

    /** load may suspend; reset does nothing unless overridden. */
    suspend fun load(query: EpgQuery): EpgResponse3

    fun reset() {
    }
}
