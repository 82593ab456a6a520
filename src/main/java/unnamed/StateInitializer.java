package unnamed;

/**
 * Shared singleton. Each invoke returns a new WeakCompletionCallback, so callers never share one.
 */
public final class StateInitializer extends bt5 implements qf4 {
   public static final StateInitializer INSTANCE = new StateInitializer();

   @Override
   public final Object invoke(Object $this$initializer) {
      ry.r((iw1) $this$initializer, "$this$initializer");
      return new WeakCompletionCallback();
   }

   public StateInitializer() {
      super(1);
   }
}
