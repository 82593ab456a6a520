/*
 * RxJava operator that wraps the downstream observer in a ViolationGuardObserver carrying the
 * stored handler, then subscribes that wrapper to the source. No work happens before subscribe,
 * and each subscriber gets its own wrapper.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class MappingObservable<T> extends Observable<T> {
    public final Observable source;
    public final ViolationHandler mapper;

    public MappingObservable(Observable observableSource, ViolationHandler function) {
        this.source = observableSource;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Observer observableObserver) {
        ViolationGuardObserver observerMapping = new ViolationGuardObserver(observableObserver, this.mapper);
        this.source.subscribe(observerMapping);
    }
}
