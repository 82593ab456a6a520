package unnamed

import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AddPortalConnectionActivity.saveAddPortal(): Long {
    val portalModel = this.getPortalModel();
    portalModel.name = BaseSettingsActivity.getTextOrEmpty(this.binding.portalName);
    portalModel.url = BaseSettingsActivity.getTextOrEmpty(this.binding.portalUrl);
    portalModel.userName = BaseSettingsActivity.getTextOrEmpty(this.binding.userName);
    portalModel.password = BaseSettingsActivity.getTextOrEmpty(this.binding.password);
    // Fetches the record for the model's current id on the IO dispatcher.
    var portalRecord: AccountRecord = withContext(Dispatchers.IO, DefaultPortalSuspendLambda(this.getPortalModel().id, this, null));
    val model = this.getPortalModel();
    portalRecord.name = model.name;
    portalRecord.url = model.url;
    // Credentials are only kept when the credentials switch is on
    if (this.binding.checkBox.isChecked) {
        portalRecord.userName = model.userName;
        portalRecord.password = model.password;
    } else {
        portalRecord.userName = null;
        portalRecord.password = null;
    }
    portalRecord.config = model.config;
    this.getPortalRepository().insert(portalRecord);
    // Copies the stored record's id into the model so the return below can read it.
    portalModel.id = portalRecord.id;
    this.hasSavedPortal = true;
    this.runOnUiThread(ActivityRunnable(this, 16));
    // Throws IllegalStateException "Portal not saved" if the model still has no id.
    return checkNotNull(this.getPortalModel().id) { "Portal not saved" };
}
