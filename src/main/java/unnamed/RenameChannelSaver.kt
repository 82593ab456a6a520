/*
 * Runs a channel rename as a coroutine body: it checks whether another channel already uses the
 * new name, logs the channel id, then passes the id, name and that check to the activity on the
 * main thread.
 */
package unnamed

import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renames the channel, then hands the result to the activity on the main thread
 */
internal class RenameChannelSaver(
    private val activity: RenameChannelActivity,
    private val id: Long,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Starts save in the caller's frame, returning COROUTINE_SUSPENDED if it suspends and its
     * result otherwise; the scope argument is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::save.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun save() {
        // The channel being renamed is left out of the check by its id.
        val channelExists = activity.channelRepository.get()
            .channelExists(excludeId = id, name = name)

        Log.status(id, Logger.tree)

        withContext(Dispatchers.Main) {
            // A name already used by another channel is passed on as forceOverride = true.
            activity.LinkJob(id, name = name, forceOverride = channelExists)
        }
    }
}

/** Logs the channel that is being renamed. */
private fun Log2.status(channelId: Long, tree: AppLog.Logger) = tree.d("Renaming channel %d", channelId)
