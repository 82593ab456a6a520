package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class ValueAccessor extends LambdaBase implements Function1 {
   public static final ValueAccessor INSTANCE = new ValueAccessor();

   public ValueAccessor() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      // Throws ClassCastException when the item is not an IndexedValue.
      return ((IndexedValue) item).getValue();
   }
}
