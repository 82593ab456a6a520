package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs every task in the main thread's message queue.
 */
public final class MainThreadExecutor implements Executor {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    // Always posts, even from the main thread, so tasks never run inline.
    handler.post(command);
  }
}
