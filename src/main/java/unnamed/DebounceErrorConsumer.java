package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Written (in no file): the error consumer of DelegatingObserver's debounce timer. Kind 0, the only
 * kind the first commit makes, logs the error.
 */
public final class DebounceErrorConsumer implements Consumer {
    public final int kind;

    public DebounceErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        Log2.logger.logError((Throwable) error);
    }
}
