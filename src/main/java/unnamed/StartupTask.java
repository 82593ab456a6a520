/*
 * Runnable whose kind picks one of three startup jobs. Kind 0 initializes the emoji holder inside
 * a trace section, kind 1 installs an application status callback once, and any other value runs
 * one-time network setup for the Cronet library loader.
 */
package unnamed;

import J.N;

import org.chromium.base.ApplicationStatus;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.net.impl.CronetLibraryLoader;

public final class StartupTask implements Runnable {
  public final int kind;

  public StartupTask(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    int i = this.kind;
    switch (i) {
      case 0:
        try {
          int sdkInt = BuildInfo.sdkInt;
          TraceHelper.begin("EmojiCompat.EmojiCompatInitializer.run");
          if (EmojiHolder.instance != null) {
            EmojiHolder.get().init();
          }
        } catch (Throwable th) {
          int sdkInt = BuildInfo.sdkInt;
          // The trace section is closed on failure too, and the error is rethrown unchanged.
          TraceHelper.end();
          throw th;
        }
        TraceHelper.end();
        return;
      case 1:
        // Installs a new StatusCallback only when none is set yet, creating the tracker first if
        // it is absent.
        if (ApplicationStatus.b == null) {
          StatusCallback statusCallback = new StatusCallback(this, 29);
          ApplicationStatus.b = statusCallback;
          if (ApplicationStatus.c == null) {
            ApplicationStatus.c = new ActivityTrackerImpl();
          }
          ApplicationStatus.c.register(statusCallback);
          return;
        }
        return;
      default:
        // Skips the setup when the loader's flag is already set; the last step sets it, so later
        // runs do nothing.
        if (CronetLibraryLoader.d) {
          return;
        }
        NetworkChangeNotifier.init();
        NetworkChangeNotifier.registerToReceiveNotificationsAlways();
        CronetLibraryLoader.e.block();
        N.MROCxiBo();
        CronetLibraryLoader.d = true;
        return;
    }
  }
}
