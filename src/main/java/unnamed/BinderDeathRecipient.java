/*
 * Logs "Binder died" through the given ServiceLogger when the binder this recipient is registered
 * on reports that its process has died.
 */
package unnamed;

import android.os.IBinder;

/**
  * Notifies the service when its binder dies.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceLogger service;

    public BinderDeathRecipient(ServiceLogger service) {
       this.service = service;
    }

    @Override
    public void binderDied() {
       this.service.log("Binder died");
    }
}
