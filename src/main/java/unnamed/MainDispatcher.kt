package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher as MainDispatcher.instance. */
object MainDispatcher {
    @JvmStatic val instance: MainCoroutineDispatcher get() = Dispatchers.Main
}
