/*
 * Wraps a Maybe so that each observer is wrapped in a SafeMaybeObserver, together with the
 * handler, before it subscribes to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

final class ScheduledMaybe<T> extends Maybe<T> {

	public final Maybe source;
	public final ViolationHandler scheduler;

	public ScheduledMaybe(Maybe source, ViolationHandler scheduler) {
		this.source = source;
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribeActual(MaybeObserver observer) {
		SafeMaybeObserver so = new SafeMaybeObserver(observer, scheduler);
		source.subscribe(so);
	}
}
