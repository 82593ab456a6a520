/*
 * When invoked, it writes the given Boolean into the movie's favorite flag.
 */
package unnamed

internal class SetFavoriteCoroutine(private val model: Movie) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        model.isFavorite = value
    }
}
