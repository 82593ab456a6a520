package unnamed;

public final class FactoryProvider extends Lambda implements Function0 {
   final Factory factory;
   
   public FactoryProvider(final Factory factory) {
      super(0);
      this.factory = factory;
   }
   
   /**
    * Returns the same factory instance on every call and never creates one.
    */
   @Override
   public final Object invoke() {
      return this.factory;
   }
}
