/*
 * Runnable that delivers one network observation to a listener, with kind choosing the callback.
 * Kind 0 passes the stream id, duration and count to onRttObservation on a bbb. Any other kind
 * passes them to onThroughputObservation on a cbb. The listener is cast when run executes, so a
 * listener that does not match the kind throws ClassCastException.
 */
package unnamed;

public final class ObservationDispatcher implements Runnable {
    public final int count;
    public final int kind;
    public final Object listener;
    public final long durationMs;

    public final int streamId;

    public ObservationDispatcher(Object listener, int id, long durationMs, int count, int kind) {
        this.kind = kind;

        this.listener = listener;
        this.streamId = id;
        this.durationMs = durationMs;
        this.count = count;

    }

    @Override
    public final void run() {

        switch (kind) {

            case 0:

                ((bbb) listener).onRttObservation(streamId, durationMs, count);

                return;

            default:
                ((cbb) listener).onThroughputObservation(streamId, durationMs, count);
                return;
        }
    }

}
