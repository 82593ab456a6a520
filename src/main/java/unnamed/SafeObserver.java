/*
 * Adapts an ApiCall callback to an RxJava Observer. A response arriving through onNext is passed
 * downstream and then followed by onComplete, unless the observer was disposed in between. An
 * exception thrown downstream before completion starts is sent as onError. After emitted is set,
 * such an exception goes to RxJavaPlugins.h instead, and the same happens when onError itself
 * throws. dispose sets disposed and cancels the upstream call.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SafeObserver implements Disposable, ApiCallback {
    public final ApiCall upstream;
    public final Observer downstream;
    public volatile boolean disposed;
    /**
     * This is set just before onComplete, so an exception from onComplete is not reported as a
     * second terminal onError.
     */
    public boolean emitted = false;

    public SafeObserver(ApiCall apiCall, Observer observer) {
        this.upstream = apiCall;
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.upstream.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onError(ApiCall apiCall, Throwable throwable) {
        // A cancelled call reports no error downstream, even if dispose was never called.
        if (apiCall.isCanceled()) {
            return;
        }
        try {
            this.downstream.onError(throwable);
        } catch (Throwable inner) {
            Exceptions.a(inner);
            // Both the original and the new exception are kept together in one CompositeException.
            RxJavaPlugins.h(new CompositeException(throwable, inner));
        }
    }

    @Override
    public final void onNext(ApiCall apiCall, ApiResponse response) {
        if (this.disposed) {
            return;
        }
        try {
            this.downstream.onNext(response);
            // If the observer was disposed during onNext, the stream ends without onComplete.
            if (this.disposed) {
                return;
            }
            this.emitted = true;
            this.downstream.onComplete();
        } catch (Throwable throwable) {
            Exceptions.a(throwable);
            if (this.emitted) {
                RxJavaPlugins.h(throwable);
            } else {
                // If disposal happened before the exception, the exception is dropped instead of
                // being sent downstream.
                if (this.disposed) {
                    return;
                }
                try {
                    this.downstream.onError(throwable);
                } catch (Throwable inner) {
                    Exceptions.a(inner);
                    RxJavaPlugins.h(new CompositeException(throwable, inner));
                }
            }
        }
    }
}
