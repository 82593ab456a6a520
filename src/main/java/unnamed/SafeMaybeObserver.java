/*
 * Wraps a MaybeObserver and checks the calls it receives against the Maybe protocol. That protocol
 * is one onSubscribe with a non-null Disposable, then at most one of onSuccess, onError or
 * onComplete, with non-null values. Each breach goes to errorHandler as its own exception. Only a
 * repeated terminal call is withheld from downstream; the other checks report and then carry on.
 * dispose and isDisposed delegate to upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SafeMaybeObserver implements MaybeObserver, Disposable {
   
   public Disposable upstream;
   public boolean done;
   public final MaybeObserver downstream;
   public final ViolationHandler errorHandler;
   
   public SafeMaybeObserver(MaybeObserver downstream, ViolationHandler errorHandler) {
      this.downstream = downstream;
      this.errorHandler = errorHandler;
   }
   
   @Override
   public final void dispose() {
      // Requires onSubscribe to have run first, because upstream is null until then.
      upstream.dispose();
   }
   
   @Override
   public final boolean isDisposed() {
      return upstream.isDisposed();
   }
   
   @Override
   public final void onComplete() {
      Disposable s = upstream;
      ViolationHandler errorHandler = this.errorHandler;
      // A missing upstream is reported, but the completion still reaches downstream if done is
      // false.
      if (s == null) {
         errorHandler.accept(new MissingUpstreamException());
      }
      if (done) {
         errorHandler.accept(new WrappedException());
      } else {
         // done is set before forwarding, so any later terminal call is reported and not passed
         // on.
         done = true;
         downstream.onComplete();
      }
   }
   
   @Override
   public final void onError(Throwable t) {
      ViolationHandler errorHandler = this.errorHandler;
      if (t == null) {
         errorHandler.accept(new SerializedError());
      }
      if (upstream == null) {
         errorHandler.accept(new MissingUpstreamException(t));
      }
      if (done) {
         errorHandler.accept(new WrappedException(t));
      } else {
         done = true;
         downstream.onError(t);
      }
   }
   
   @Override
   public final void onSubscribe(Disposable s) {
      ViolationHandler errorHandler = this.errorHandler;
      if (s == null) {
         errorHandler.accept(new NullDisposableException());
      }
      if (upstream != null) {
         errorHandler.accept(new DoubleSubscriptionException());
      }
      // Even after reporting a double subscription, the new Disposable replaces the old one, and
      // downstream receives onSubscribe again.
      upstream = s;
      // Downstream gets this wrapper rather than s, so its dispose and isDisposed calls pass
      // through here to upstream.
      downstream.onSubscribe(this);
   }
   
   @Override
   public final void onSuccess(Object t) {
      ViolationHandler errorHandler = this.errorHandler;
      // A null value is reported, yet it is still forwarded to downstream if done is false.
      if (t == null) {
         errorHandler.accept(new NullValueException());
      }
      if (upstream == null) {
         errorHandler.accept(new MissingUpstreamException());
      }
      if (done) {
         errorHandler.accept(new AlreadyCompletedException());
      } else {
         done = true;
         downstream.onSuccess(t);
      }
   }
}
