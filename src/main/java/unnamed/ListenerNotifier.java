/*
 * Fans session events out to every registered listener. Each notify method walks the shared
 * listener list and posts a task to the executor stored with that listener, so callbacks run on
 * the listener's executor rather than the caller's thread. The task receives this notifier, which
 * carries the request id and callback, together with the listener and an event code or value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier {
    public final MediaSourceId callback;
    public final int requestId;
    /**
     * A copy-on-write list, so a loop here iterates over a snapshot and cannot throw
     * ConcurrentModificationException if listeners change meanwhile.
     */
    public final CopyOnWriteArrayList<ListenerEntry> listeners;

    public ListenerNotifier(CopyOnWriteArrayList<ListenerEntry> listeners, int requestId, MediaSourceId callback) {
        super();
        this.listeners = listeners;
        this.requestId = requestId;
        this.callback = callback;
    }

    public final void notifyStarting() {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            // The event code is 0 here, then 1, 2 and 3 in notifyStarted, notifyPaused and
            // notifyStopped.
            ListenerEventRunnable runnable = new ListenerEventRunnable(this, listener, 0);
            Build2.execute(holder.executor, runnable);
        }
    }

    public final void notifyStarted() {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            ListenerEventRunnable runnable = new ListenerEventRunnable(this, listener, 1);
            Build2.execute(holder.executor, runnable);
        }
    }

    public final void notifyPaused() {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            ListenerEventRunnable runnable = new ListenerEventRunnable(this, listener, 2);
            Build2.execute(holder.executor, runnable);
        }
    }

    public final void notifyStopped() {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            ListenerEventRunnable runnable = new ListenerEventRunnable(this, listener, 3);
            Build2.execute(holder.executor, runnable);
        }
    }

    public final void notifyProgress(int progress) {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            // Progress uses a different runnable type that also carries the value, so its code 3
            // is read by that type and is separate from the stop event's 3.
            ListenerValueRunnable runnable = new ListenerValueRunnable(this, listener, progress, 3);
            Build2.execute(holder.executor, runnable);
        }
    }

    public final void notifyError(Exception exception) {
        for (ListenerEntry holder : this.listeners) {
            SessionEventListener listener = holder.listener;
            // Errors use a general dispatch task that carries the exception along with this
            // notifier and the listener.
            DispatchTask runnable = new DispatchTask(12, this, listener, exception);
            Build2.execute(holder.executor, runnable);
        }
    }
}
