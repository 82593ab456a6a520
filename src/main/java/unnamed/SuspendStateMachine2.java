package unnamed;

public final class SuspendStateMachine2 extends ar1 {
   Object L$0;
   int label;
   Object result;

   public SuspendStateMachine2(CoroutineContinuation uCont) {
      super(uCont);
   }

   @Override
   public final Object x(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this as a resumption before b is re-entered.
      this.label |= Integer.MIN_VALUE;
      return CatchHelper.b(null, null, this);
   }
}
