/*
 * Runs when a timer finishes. Under the registry's lock it removes the timer and its listener for
 * the given DownloadEntry. If both were present, it schedules a HandlerTask with code 3 on the
 * listener's executor.
 */
package unnamed;

import java.util.Objects;

public final class TimerCompletionRunnable implements Runnable {
    public final TimerRegistry owner;
    public final DownloadEntry timerId;

    public TimerCompletionRunnable(TimerRegistry timerManager, DownloadEntry timerId) {
        this.owner = timerManager;
        this.timerId = timerId;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            // The removal also acts as a once-only check: a second run finds no timer and only
            // takes the logging branch.
            if (owner.timers.remove(timerId) != null) {
                TimerListener tOnCompleteListener = (TimerListener) owner.listeners.remove(timerId);
                if (tOnCompleteListener != null) {
                    // The listener is cast to TimerCallbackHandler, so any other TimerListener
                    // type throws ClassCastException.
                    TimerCallbackHandler handler = (TimerCallbackHandler) tOnCompleteListener;
                    Logger2 logger = Logger2.get();
                    Objects.toString(timerId);
                    logger.getClass();
                    handler.executor.execute(new HandlerTask(handler, 3));
                }
            } else {
                Logger2 logger = Logger2.get();
                String.format("Timer with %s is already marked as complete.", timerId);
                logger.getClass();
            }
        }
    }
}
