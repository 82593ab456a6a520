package unnamed;

import java.util.function.Consumer;

/** A changed item of a pong: the manager's copy is replaced by it. */
public final class ItemHandler implements Consumer<Object> {
    public final RemoteManager manager;

    public ItemHandler(RemoteManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object item) {
        int index = manager.items.indexOf(item);
        if (index >= 0) {
            manager.items.set(index, item);
        } else {
            manager.items.add(item);
        }
    }
}
