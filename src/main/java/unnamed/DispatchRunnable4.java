/*
 * Runs one deferred delivery chosen by kind, casting the untyped target and payload to the types
 * each case expects. Kinds 0 and 1 pass index and payload to an IndexedReceiver, directly or
 * through a ReceiverHolder. Kind 2 forwards a Pair as a player event, 3 asks a NotificationTarget
 * to dispatch, and any other kind notifies a listener set.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Both constructors store the same four values and differ only in argument order.
     */
    public DispatchRunnable4(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.payload = obj2;
    }

    public DispatchRunnable4(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
        this.index = i;
    }

    @Override
    public final void run() {
        // A kind that does not match the stored objects fails with ClassCastException when run.
        switch (kind) {
            case 0:
                ((IndexedReceiver) ((ReceiverHolder) this.target).receiver).receive(this.index, this.payload);
                return;
            case 1:
                ((IndexedReceiver) this.target).receive(this.index, this.payload);
                return;
            case 2: {
                EventDispatcher eventPlayer = (EventDispatcher) this.target;
                Pair item = (Pair) this.payload;
                PlayerListener listener = ((EventTarget) eventPlayer.target).listener;
                // The Pair's first is unboxed as an Integer and its second cast to MediaSourceId,
                // and index goes in as the last argument.
                int intValue = (Integer) item.first;
                MediaSourceId mediaSourceId = (MediaSourceId) item.second;
                ((PlayerListenerImpl) listener).onEvent(intValue, mediaSourceId, this.index);
                return;
            }
            case 3: {
                ListenerNotifier listenerSet = (ListenerNotifier) this.target;
                NotificationTarget player = (NotificationTarget) this.payload;
                listenerSet.getClass();
                player.getClass();
                player.dispatch(listenerSet.requestId, listenerSet.callback, this.index);
                return;
            }
            // Released holders are skipped; an index of -1 adds no flag, but the holder is still
            // marked pending and the event invoked. The set iterates a snapshot, so listeners
            // added or removed during the loop do not change this pass.
            default: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.target;
                EventCallback event = (EventCallback) this.payload;
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
                    if (!holder.released) {
                        if (this.index != -1) {
                            holder.flags.add(this.index);
                        }
                        holder.hasPendingEvents = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
        }
    }
}
