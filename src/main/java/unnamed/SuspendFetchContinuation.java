package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the suspended state of SuspendFetcher.fetch.
public final class SuspendFetchContinuation extends ContinuationImpl {
   Object result;
   /**
    * label records the suspension point fetch resumes at, and result holds the value delivered on
    * resumption.
    */
   int label;
   final SuspendFetcher fetcher;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.fetcher.fetch(null, this);
   }

   public SuspendFetchContinuation(SuspendFetcher fetcher, Continuation completion) {
      super(completion);
      this.fetcher = fetcher;
   }
}
