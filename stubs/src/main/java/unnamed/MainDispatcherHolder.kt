// Stand-in for kotlinx-coroutines' internal MainDispatcherLoader (its `dispatcher`): the main-thread dispatcher.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
