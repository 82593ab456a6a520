package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher as the files reach it (CoroutineScopes.mainDispatcher, .immediate). */
object CoroutineScopes {
    @JvmStatic val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
