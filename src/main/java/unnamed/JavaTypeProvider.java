/*
 * Zero-argument function that resolves the owner's parent type, requires it to be non-null, and
 * returns it mapped by TypeMapper.
 */
package unnamed;

import java.lang.reflect.Type;

public final class JavaTypeProvider extends LambdaBase implements Function0 {
   final TypeResolver owner;

   public JavaTypeProvider(TypeResolver owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Type type = this.owner.parent.resolveType();
      Intrinsics.checkNotNull(type);
      return TypeMapper.mapType(type);
   }
}
