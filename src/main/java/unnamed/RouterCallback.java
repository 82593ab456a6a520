package unnamed;

import java.util.function.Consumer;

/**
 * Told whether a message to the PVR service went (PvrManagerImpl.sendMessage's callback). Written:
 * the first commit names only kind 15 (ResponseConsumer's stream answer), whose body is in no file,
 * so the outcome is not acted on, as with the manager's own sends that pass no callback.
 */
public final class RouterCallback implements Consumer<Boolean> {
    public final int kind;

    public RouterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Boolean sent) {
    }
}
