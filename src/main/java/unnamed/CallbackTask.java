/*
 * Runs one of two jobs on an executor, chosen by the constructor used. Kind 1 tells a call
 * listener's response observer that it is ready, inside Tracer begin and end calls. Kind 2 drains
 * a RunnableQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackTask extends TaskRunnable {
  public final int kind;
  public final Object owner;
  public final Object col;

  public CallbackTask(ClientCallListener listener) {
    super(listener.call.executor, 1);
    this.kind = 1;
    this.owner = listener;
    this.col = ExecutorHolder.DIRECT;
  }

  public CallbackTask(TaskHost host, RunnableQueue queue) {
    super(host.executor, 1);
    this.kind = 2;
    this.owner = host;
    this.col = queue;
  }

  @Override
  public final void runWithTracking() {
      switch (this.kind) {
      case 1:
        ClientCallListener callListener = (ClientCallListener) this.owner;
        RankBitSet parent = callListener.call.state;
        Tracer.begin();
        Tracer.checkEnabled();
        try {
          this.compute();
        } finally {
          parent = callListener.call.state;
          Tracer.end();
        }
        break;
      default:
        RunnableQueue queue = (RunnableQueue) this.col;
        queue.getClass();
        List<Runnable> buffer = new ArrayList<>();
        // Under the queue lock, takes the pending list and leaves an empty buffer in its place,
        // then runs the taken runnables outside the lock so others can queue meanwhile. The
        // cleared list becomes the next buffer. A pass that finds nothing pending sets pending to
        // null and drained to true, then returns.
        while (true) {
          List<Runnable> runnables;
          synchronized (queue) {
            if (queue.pending.isEmpty()) {
              queue.pending = null;
              queue.drained = true;
              return;
            }
            runnables = queue.pending;
            queue.pending = buffer;
          }
          for (Runnable runnable : runnables) {
            runnable.run();
          }
          runnables.clear();
          buffer = runnables;
        }
      }
  }

  @Override
  public final void compute() {
    ClientCallListener callListener = (ClientCallListener) this.owner;
    // A listener that already holds a status is skipped, so onReady is never called once a failure
    // has been recorded.
    if (callListener.status != null) {
      return;
    }
    try {
      ((ClientCallListener) owner).responseObserver.onReady();
    } catch (Throwable t) {
      // The status is stored before the error handler runs, so later kind 1 tasks for this
      // listener return early.
      callListener.status = LoadRequest.FAILURE.withCause(t).withDescription("Failed to call onReady.");
      callListener.call.errorHandler.handle(callListener.status);
    }
  }
}
