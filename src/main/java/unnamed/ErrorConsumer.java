package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs an error that ends a subscription (kind: which subscription; all log alike). */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log2.logger.tag("[updates:manager]");
        Log2.logger.error(error);
    }
}
