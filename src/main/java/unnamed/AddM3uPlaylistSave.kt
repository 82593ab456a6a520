package unnamed

import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity
import android.widget.Toast
import com.softbox.iptv.R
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
        val oldUrl = activity.currentLine.url
        val newUrl = PortalBaseActivity.getTextOrEmpty(activity.binding.primaryInput)
        // check if the url was edited
        val urlChanged = newUrl != oldUrl

        val currentLine = activity.currentLine
        // changing name
        currentLine.name = PortalBaseActivity.getTextOrEmpty(activity.binding.secondaryInput)
        // changing url
        currentLine.url = newUrl
        currentLine.epgUrl = PortalBaseActivity.getTextOrEmpty(activity.binding.tertiaryInput)

        // Only an already stored playlist whose url changed has its data cleared; a new one has
        // nothing stored yet.
        if (activity.currentLine.id != null && urlChanged) {
            // Progress display is reset on the main thread before the stored data is cleared.
            withContext(Dispatchers.Main) { activity.saved = false }

            // url has changed, clear the data of the stored portal
            val id = activity.currentLine.id
            if (id != null) {
                val portal = activity.portalRepository.get(id)
                // A portal missing from the repository leaves nothing to clear.
                if (portal != null) {
                    activity.portalUtils.deletePortal(portal)
                }
            }
        }

        val savedLine = activity.currentLine
        // The portal is loaded on the IO dispatcher from the line's id, which may still be null.
        val updatedPortal = withContext(Dispatchers.IO, DefaultPortalSuspendLambda(activity.currentLine.id, activity))

        updatedPortal.name = activity.currentLine.name
        // Name comes from the current line, url, EPG url, lock and login type from the model.
        updatedPortal.url = activity.currentLine.url
        updatedPortal.xmlEpgUrl = activity.currentLine.epgUrl
        updatedPortal.locked = activity.currentLine.locked
        updatedPortal.fastLoadingEnabled = activity.currentLine.fastLogin

        // save the portal
        activity.portalRepository.insert(updatedPortal)

        // remember saved portal id
        savedLine.id = updatedPortal.id
        activity.saved = true
        activity.runOnUiThread { Toast.makeText(activity, R.string.connection_line_msg_line_saved, Toast.LENGTH_LONG).show() }

        // Throws when no id was assigned by the save.
        return activity.currentLine.id ?: throw IllegalStateException("M3U not saved")
    }
}
