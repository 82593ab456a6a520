package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Written (the first commit names it only): an Rx subscription's error consumer; it logs the error. */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable e) {
        Log2.logException(e);
    }
}
