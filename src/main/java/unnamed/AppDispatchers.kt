package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app hands its work to: io for files, database and network, background for the
 * rest. The files also name them CoroutineDispatchers.IO/ioDispatcher and defaultDispatcher.
 */
object AppDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val IO: CoroutineDispatcher = io
    @JvmField val ioDispatcher: CoroutineDispatcher = io
    @JvmField val defaultDispatcher: CoroutineDispatcher = background
}
