package unnamed;

import android.os.SystemClock;

/**
 * Runnable bound to a {@link LifecycleState}: runs {@link #execute()} unless the owner is cancelled
 * and reports exceptions to the owner.
 */
public abstract class ScheduledTask implements Runnable {
  public final long startElapsedMs;
  public final long startTimeMs;
  public final LifecycleState owner;
  public final boolean reportErrors;

  /**
   * Both times are taken when the task is built, not when it runs. Wall-clock time can jump;
   * elapsed realtime keeps counting across sleep.
   */
  public ScheduledTask(LifecycleState owner, boolean reportErrors) {
    this.owner = owner;
    owner.clock.getClass();
    this.startTimeMs = System.currentTimeMillis();
    owner.clock.getClass();
    this.startElapsedMs = SystemClock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  @Override
  public final void run() {
    // A cancelled owner skips execute(), but onSkipped() still runs, the same as after an
    // exception.
    if (owner.cancelled) {
      onSkipped();
      return;
    }
    try {
      execute();
    } catch (Exception e) {
      owner.handleError(e, false, reportErrors);
      onSkipped();
    }
  }

  public void onSkipped() {}

  public abstract void execute();
}
