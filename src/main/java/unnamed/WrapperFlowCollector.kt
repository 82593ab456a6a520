/*
 * Receives enabled flags and applies each one to the wrapped item on the main dispatcher via
 * WrapperUpdate.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WrapperFlowCollector(val wrapper: DiffItem) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        withContext(Dispatchers.Main, WrapperUpdate(wrapper, enabled))
    }

}
