/*
 * Forwards the outcome of a task to RemoteConfigManager: a success goes to the static method a and
 * a failure goes to b, each with the held manager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessCallback, FailureCallback {
    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception exception) {
        RemoteConfigManager.b(this.configManager, exception);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to Boolean, so any other non-null type throws ClassCastException.
        RemoteConfigManager.a(this.configManager, (Boolean) result);
    }
}
