package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference

/*
 * What ResultCallbackAdapter names where no file holds it (written, from its calls only).
 */

/** A result launcher's callback (androidx ActivityResultCallback as the adapter implements it). */
interface ValueCallback {
    fun accept(t: Any?)
}

/** The controller method a callback stands for (equals and hashCode compare it). */
interface ResultFunctionSource {
    fun createReference(): FunctionReference
}

/** The favourites kind: the channel picked in the popup is selected in the list. */
class CategoryChannelLoader(val controller: ChannelListFragment, val result: FavoriteChannelsResult, val channelId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { controller.selectChannelById(channelId) }
}

/** The search kind: the channel picked on the search screen is selected in the list. */
class ChannelSearchCoroutine(val controller: ChannelListFragment, val result: ChannelPick?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { result?.let { controller.selectChannelById(it.channelId) } ?: Unit }
}
