/*
 * Runs one deferred dispatch to the service callback found in the owner's state. The int mode
 * chosen at construction picks which of three dispatch methods receives the index and media id
 * unpacked from the pair, along with the listener and request.
 */
package unnamed;

import android.util.Pair;

public final class CallbackRunnable implements Runnable {
    /**
     * 0 calls dispatchFirst, 1 calls dispatchSecond, and any other value calls dispatchThird.
     */
    public final int mode;

    public final CallbackOwner owner;
    public final Pair pair;
    public final CallbackListener listener;
    public final CallbackRequest request;

    public CallbackRunnable(CallbackOwner owner, Pair pair, CallbackListener listener, CallbackRequest request, int mode){
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        CallbackHandler handler;

        switch (mode) {
            case 0:
                // The handler is read from the owner's state when run executes, not when the
                // runnable is built, so it uses whatever handler is current then.
                handler = ((OwnerState) owner.state).handler;

                // pair.first must be an Integer and pair.second a MediaSourceId, or the casts
                // throw ClassCastException.
                int index = (Integer) pair.first;
                MediaSourceId mediaId = (MediaSourceId) pair.second;

                ((ServiceCallback)handler).dispatchFirst(index, mediaId, listener, request);

                break;
            case 1:
                handler = ((OwnerState) owner.state).handler;

                index = (Integer) pair.first;
                mediaId = (MediaSourceId) pair.second;

                ((ServiceCallback)handler).dispatchSecond(index, mediaId, listener, request);

                break;
            default:
                handler = ((OwnerState) owner.state).handler;

                index = (Integer) pair.first;
                mediaId = (MediaSourceId) pair.second;

                ((ServiceCallback)handler).dispatchThird(index, mediaId, listener, request);

                break;
        }
    }

}
