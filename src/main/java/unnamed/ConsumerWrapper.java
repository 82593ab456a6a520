package unnamed;

import java.util.function.Consumer;

/** A consumer handed on (kind 27: a pong's changed items to the ItemHandler). */
public final class ConsumerWrapper implements Consumer<Object> {
    public final int kind;
    public final Consumer<Object> consumer;

    public ConsumerWrapper(int kind, Consumer<Object> consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object item) {
        consumer.accept(item);
    }
}
