/*
 * DisplayProvider backed by a WindowManager: applyDisplay hands the default display to the
 * dispatcher's refresh-interval update, and release does nothing.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowDisplayProvider implements DisplayProvider {

  public final WindowManager windowManager;

  public WindowDisplayProvider(WindowManager windowManager) {
    this.windowManager = windowManager;
  }

  @Override
  public final void applyDisplay(TaggedDispatcher dispatcher) {
    dispatcher.updateRefreshInterval(windowManager.getDefaultDisplay());
  }

  @Override
  public final void release() {}
}
