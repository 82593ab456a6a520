/*
 * Saves the portal form. The four text fields are copied into the activity's portal model, and the
 * stored record for the model's id is fetched on the IO dispatcher. The record is then updated
 * from the model and inserted, its id is written back to the model, and a saved toast is shown.
 */
package unnamed

import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity
import android.widget.Toast
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AddPortalConnectionActivity.saveAddPortal(): Long {
    val portalModel = this.getPortalModel() as PortalModel;
    portalModel.name = PortalBaseActivity.getTextOrEmpty(this.binding.portalName);
    portalModel.url = PortalBaseActivity.getTextOrEmpty(this.binding.portalUrl);
    portalModel.userName = PortalBaseActivity.getTextOrEmpty(this.binding.userName);
    portalModel.password = PortalBaseActivity.getTextOrEmpty(this.binding.password);
    // Suspends on Dispatchers.IO until the record for the current model id is returned.
    var portalRecord: EpgSettings = withContext(Dispatchers.IO, DefaultPortalSuspendLambda(this.getPortalModel().id, this));
    val model = this.getPortalModel() as PortalModel;
    portalRecord.name = model.name;
    portalRecord.url = model.url;
    // Credentials are only kept when the credentials switch is on
    if (this.binding.checkBox.isChecked) {
        portalRecord.login = model.userName;
        portalRecord.password = model.password;
    } else {
        portalRecord.login = null;
        portalRecord.password = null;
    }
    portalRecord.locked = model.locked;
    this.portalRepository.insert(portalRecord);
    // The id is read after the insert, so the model takes whatever id the record holds once
    // stored.
    portalModel.id = portalRecord.id;
    this.saved = true;
    // runOnUiThread keeps the toast on the main thread whatever dispatcher this coroutine resumes
    // on.
    this.runOnUiThread { Toast.makeText(this, R.string.connection_line_msg_line_saved, Toast.LENGTH_LONG).show() };
    // Throws IllegalStateException with "Portal not saved" if the model id is still null.
    return checkNotNull(this.getPortalModel().id) { "Portal not saved" };
}
