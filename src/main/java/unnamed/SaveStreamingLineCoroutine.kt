package unnamed

import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddStreamingLineActivity.saveStreamingLine(): Long {
    // The form fields are copied into portalModel before the stored portal is loaded.
    this.portalModel.name = PortalBaseActivity.getTextOrEmpty(this.binding.portalName)
    this.portalModel.url = PortalBaseActivity.getTextOrEmpty(this.binding.portalUrl)
    this.portalModel.login = PortalBaseActivity.getTextOrEmpty(this.binding.userName)
    this.portalModel.password = PortalBaseActivity.getTextOrEmpty(this.binding.password)
    val portalModel = this.portalModel
    // The stored portal is looked up by the model id on the IO dispatcher.
    val portal = withContext(Dispatchers.IO, DefaultPortalSuspendLambda(this.portalModel.id, this))
    portal.name = this.portalModel.name
    portal.url = this.portalModel.url
    portal.login = this.portalModel.login
    portal.password = this.portalModel.password
    portal.locked = this.portalModel.locked
    portal.fastLogin = this.portalModel.fastLogin
    val streamFormat = this.portalModel.streamFormat
    // NONE is stored as null.
    portal.streamFormat = if (streamFormat != StreamFormat.NONE) streamFormat else null
    portal.epgSource = this.portalModel.epgSource
    this.portalRepository.insert(portal)
    // The model takes the id assigned by the save.
    portalModel.id = portal.id
    this.saved = true
    this.runOnUiThread { updateMenuVisibility() }
    // Throws if the save left the id null.
    return this.portalModel.id ?: throw IllegalStateException("Streaming line not saved")
}
