/*
 * Two-argument callback that stores the captured viewport hint in the prepend or the append hint
 * holder, chosen by the load type, and dispatches it to that holder's sink. It always returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class PagingHintUpdater extends LambdaBase implements JoinFunction {
   final LoadType loadType;
   final ViewportHint viewportHint;

   public PagingHintUpdater(LoadType loadType, ViewportHint viewportHint) {
      super(2);
      this.loadType = loadType;
      this.viewportHint = viewportHint;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      HintHolder prependHint = (HintHolder) first;
      HintHolder appendHint = (HintHolder) second;
      Intrinsics.checkNotNullParameter(prependHint, "prependHint");
      Intrinsics.checkNotNullParameter(appendHint, "appendHint");
      // Any load type other than PREPEND, not only APPEND, goes to the append holder.
      if (this.loadType == LoadType.PREPEND) {
         ViewportHint hint = this.viewportHint;
         prependHint.viewportHint = hint;
         // A null hint still overwrites the stored hint but is not dispatched.
         if (hint != null) {
            prependHint.hintSink.dispatch(hint);
         }
      } else {
         ViewportHint hint = this.viewportHint;
         appendHint.viewportHint = hint;
         if (hint != null) {
            appendHint.hintSink.dispatch(hint);
         }
      }

      return Unit.INSTANCE;
   }
}
