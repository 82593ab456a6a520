package unnamed;

import java.util.function.Consumer;

/** Whether a message reached the PVR service, by kind: 8 the recording's new stream settings (ObserverDispatcher kind 15); it is logged. */
public final class ResponseCallback implements Consumer<Boolean> {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean sent) {
        Log2.logger.d("recording settings sent: %s", sent);
    }
}
