/*
 * Wraps a Maybe source so that each subscriber goes through a OnceObserver tied to the same
 * tracker.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

final class SubscribeOnceMaybe<T> extends Maybe<T> {

   public final MaybeSource source;
   public final CompositeTracker tracker;

   public SubscribeOnceMaybe(MaybeSource source) {
      this.source = source;
      // A single tracker is created per instance and shared by every subscription made through it.
      this.tracker = new CompositeTracker();
   }

   @Override
   public final void subscribeActual(MaybeObserver observer) {
      OnceObserver once = new OnceObserver(observer, this.tracker);
      this.source.subscribe(once);
   }
}
