/*
 * Copies the form fields into the playlist model, loads the matching portal record on the IO
 * dispatcher, copies the model's values onto it, inserts it and returns its id.
 */
package unnamed

import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity
import android.widget.Toast
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddStreamingLineActivity.saveStreamingLine(): Long {
    val portalModel = this.getPortalModel() as Playlist
    portalModel.name = PortalBaseActivity.getTextOrEmpty(this.binding.nameInput)
    portalModel.url = PortalBaseActivity.getTextOrEmpty(this.binding.urlInput)
    portalModel.login = PortalBaseActivity.getTextOrEmpty(this.binding.usernameInput)
    portalModel.password = PortalBaseActivity.getTextOrEmpty(this.binding.passwordInput)
    val portal = withContext(Dispatchers.IO, DefaultPortalSuspendLambda(portalModel.id, this))
    portal.name = portalModel.name
    portal.url = portalModel.url
    portal.login = portalModel.login
    portal.password = portalModel.password
    portal.locked = portalModel.locked
    portal.fastLoadingEnabled = portalModel.fastLogin
    val streamFormat = portalModel.streamFormat
    // StreamFormat.NONE is stored as null; any other format is kept as it is.
    portal.streamFormat = if (streamFormat != StreamFormat.NONE) streamFormat else null
    portal.epgSource = portalModel.epgSource
    this.portalRepository.insert(portal)
    // Copying the id back lets the return below read it from the model.
    portalModel.id = portal.id
    this.saved = true
    this.runOnUiThread { Toast.makeText(this, R.string.connection_line_msg_line_saved, Toast.LENGTH_LONG).show() }
    // A null id after the insert throws IllegalStateException instead of returning.
    return portalModel.id ?: throw IllegalStateException("Streaming line not saved")
}
