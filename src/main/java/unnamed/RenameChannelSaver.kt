package unnamed

import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renames the channel, then hands the result to the activity on the main thread
 */
private suspend fun RenameChannelSaver(activity: RenameChannelActivity, id: Long, name: String) {
    // Excludes its own id, so an unchanged name doesn't count as taken.
    val channelExists = activity.channelRepository.get()
        .channelExists(excludeId = id, name = name)

    Log.status(id, Logger.tree)

    withContext(Dispatchers.Main) {
        // A taken name is passed on as forceOverride.
        activity.LinkJob(id, name = name, forceOverride = channelExists)
    }
}
