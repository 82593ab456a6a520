/*
 * An RxJava Consumer that adds each Disposable it receives to a shared CompositeDisposable. The
 * action value only picks a switch branch, and both branches do the same thing.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposableAdder implements Consumer {

    public final int action;
    public final CompositeDisposable disposables;

    public DisposableAdder(CompositeDisposable signalDisposables, int i) {
        this.action = i;
        this.disposables = signalDisposables;
    }

    public final void addDisposable(Disposable disposable) {
        switch (this.action) {
            case 0:
                // A null argument fails this check before the add is attempted.
                Intrinsics2.checkNotNullParameter(disposable, "p0");
                this.disposables.add(disposable);
                return;
            default:
                Intrinsics2.checkNotNullParameter(disposable, "p0");
                this.disposables.add(disposable);
                return;
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.action) {
            case 0:
                // The cast means any value that is not a Disposable throws ClassCastException.
                addDisposable((Disposable) value);
                return;
            default:
                addDisposable((Disposable) value);
                return;
        }
    }
}
