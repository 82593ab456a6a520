/*
 * Declares callbacks a controller component implements: setup with a context and controller, state
 * and event notifications, reset, and readiness, availability and per-item checks.
 */
package unnamed;

import android.content.Context;

public interface ControllerListener {
    boolean shouldDrop(ControllerItem limiter);

    void onStateUpdate(ControllerModel controller, boolean active);

    void onReset();

    boolean isReady();

    boolean canHandle(ControllerItem limiter);

    void initialize(Context context, ControllerModel controller);

    boolean isAvailable(SubController provider);

    void onEventReceived(ControllerCallback action);
}
