/*
 * Field accessor that behaves according to kind. Kind 2 is built without requiring an instance.
 * For kind 1, c runs the inherited argument check and then passes ly.P(args) to d.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class FieldParameterHandler extends FieldAccessor {
   public final int kind;

   public FieldParameterHandler(Field field, boolean isGetter, int kind) {
      this.kind = kind;
      Intrinsics.checkNotNullParameter(field, "field");
      // Only kind 2 is created without requiring an instance
      super(field, isGetter, kind != 2);
   }

   @Override
   public final void c(Object[] args) {
      switch(kind) {
      case 1:
         Intrinsics.checkNotNullParameter(args, "args");
         super.c(args);
         Object lastArg = ly.P(args);
         d(lastArg);
         return;
      default:
         super.c(args);
      }
   }
}
