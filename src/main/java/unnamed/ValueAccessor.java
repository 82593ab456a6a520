package unnamed;

public final class ValueAccessor extends LambdaBase implements OneArgFunction {
   public static final ValueAccessor INSTANCE = new ValueAccessor();

   public ValueAccessor() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      // Throws ClassCastException when the item is not a FilterItem.
      return ((FilterItem) item).value;
   }
}
