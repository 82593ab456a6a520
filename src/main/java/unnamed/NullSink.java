/*
 * A Continuation that reports the empty coroutine context and ignores every result given to
 * resumeWith, exposed as one shared INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NullSink implements Continuation {
   public static final NullSink INSTANCE = new NullSink();
   public static final EmptyContext context;

   static {
      context = EmptyContext.INSTANCE;
   }

   @Override
   public final CoroutineContext getContext() {
      return context;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
