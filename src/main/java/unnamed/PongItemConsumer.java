package unnamed;

import java.util.function.Consumer;

/** A pong's item taken into the manager's items (kind 0: added) or out of them (kind 1: removed). */
public final class PongItemConsumer implements Consumer<Object> {
    public final RemoteManager manager;
    public final int kind;

    public PongItemConsumer(RemoteManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 0) {
            manager.items.add(item);
        } else {
            manager.items.remove(item);
        }
    }
}
