package unnamed;

import android.os.Looper;

public final class MainThreadCanceller extends CancelHandle {
  public final Cancellable job;
  public final TaskHost host;

  public MainThreadCanceller(TaskHost host, ScheduledTask job) {
    this.host = host;
    this.job = job;
  }

  @Override
  public final void cancel() {
    // Cancel directly off the main thread; on the main thread hand the work to the host's executor.
    Looper currentLooper = Looper.myLooper();
    // A thread without a Looper gets null from myLooper, and that also counts as off the main
    // thread.
    if (currentLooper != Looper.getMainLooper()) {
      ((ScheduledTask) job).cancel();
      return;
    }
    host.executor.execute(new TaskRunnable(this, 13));
  }
}
