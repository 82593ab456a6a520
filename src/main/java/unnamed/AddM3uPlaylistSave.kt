package unnamed

import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddM3uPlaylistSave(private val activity: AddM3uPlaylistActivity) : suspend (CoroutineScope) -> Long {

    /**
     * Save M3U playlist in the DB.
     *
     * @return id of the saved playlist
     */
    override suspend fun invoke(scope: CoroutineScope): Long {
        // The old url must be read before the line's url is overwritten below, or the change check
        // would always see equal urls.
        val oldUrl = activity.currentLine().url
        val newUrl = BasePortalActivity.getTextOrEmpty(activity.binding.playlistUrl)
        // check if the url was edited
        val urlChanged = newUrl != oldUrl

        val currentLine = activity.currentLine()
        // changing name
        currentLine.name = BasePortalActivity.getTextOrEmpty(activity.binding.portalName)
        // changing url
        currentLine.url = newUrl
        currentLine.epgUrl = BasePortalActivity.getTextOrEmpty(activity.binding.xmlEpgUrl)

        // Only an already stored playlist whose url changed has its data cleared; a new one has
        // nothing stored yet.
        if (activity.currentLine().id != null && urlChanged) {
            // Progress display is reset on the main thread before the stored data is cleared.
            withContext(Dispatchers.Main, PlaylistProgressReset(activity))

            // url has changed, clear the data of the stored portal
            val id = activity.currentLine().id
            if (id != null) {
                val portal = activity.getPortalRepository().get(id)
                // A portal missing from the repository leaves nothing to clear.
                if (portal != null) {
                    (activity.portalUtils as PortalUtilsImpl).clearPortalData(portal)
                }
            }
        }

        val savedLine = activity.currentLine()
        // The portal is loaded on the IO dispatcher from the line's id, which may still be null.
        val updatedPortal = withContext(Dispatchers.IO, PortalLoader(activity.currentLine().id, activity))

        updatedPortal.name = activity.currentLine().name
        // Name comes from the current line, url, EPG url, options and extras from the model.
        updatedPortal.url = (activity.model() as PlaylistLine).url
        updatedPortal.epgUrl = (activity.model() as PlaylistLine).epgUrl
        updatedPortal.options = (activity.model() as PlaylistLine).options
        updatedPortal.extras = (activity.model() as PlaylistLine).extras

        // save the portal
        activity.getPortalRepository().insert(updatedPortal)

        // remember saved portal id
        savedLine.id = updatedPortal.id
        activity.saved = true
        activity.runOnUiThread(ActivityTask(activity, 16))

        // Throws when no id was assigned by the save.
        return activity.currentLine().id ?: throw IllegalStateException("M3U not saved")
    }
}
