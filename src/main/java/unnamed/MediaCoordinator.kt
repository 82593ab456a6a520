package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/**
 * What AppComponent.provideMediaCoordinator builds from the API, the player, the database, the movie repository
 * and three other bindings. Not in the first commit under this name and read by nothing there, so it holds only
 * these; the VOD screens' `VodUtils` (which opens and plays movies) may be it.
 */
class MediaCoordinator(
    val apiResolver: ApiResolver,
    val player: Player,
    val database: AppDatabase,
    val first: Lazy<*>,
    val second: Lazy<*>,
    val movieRepository: Lazy<*>,
    val third: Lazy<*>
)
