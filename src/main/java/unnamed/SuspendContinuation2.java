/*
 * Continuation for VodCategoryUpdater.queryVodUpdatedAt. On resume it stores the result, sets the
 * sign bit of label, and calls queryVodUpdatedAt again with 0L and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   int label;
   Object result;
   final VodCategoryUpdater updater;

   public SuspendContinuation2(VodCategoryUpdater updater, ContinuationHandle continuation) {
      super(continuation);
      this.updater = updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the query
      this.label |= Integer.MIN_VALUE;
      return VodCategoryUpdater.queryVodUpdatedAt(this.updater, 0L, this);
   }
}
