/*
 * Base for a wrapper around a reflected Java Type: equality, hashing and toString all come from
 * getJavaType. findByFqName scans the wrapped annotations for one whose class maps to the given
 * package name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class ReflectJavaType implements ScopedMarker2 {
   public abstract Type getJavaType();

   @Override
   public final boolean equals(Object other) {
      // Instances of different subclasses are equal whenever they wrap equal Types.
      return other instanceof ReflectJavaType && Intrinsics.areEqual(this.getJavaType(), ((ReflectJavaType) other).getJavaType());
   }

   @Override
   public final int hashCode() {
      return this.getJavaType().hashCode();
   }

   @Override
   public JavaAnnotation findByFqName(PackageFqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Each element is cast to AnnotationWrapper, so any other element type throws
      // ClassCastException.
      Iterator iterator = ((Iterable) this.getAnnotations()).iterator();
      while (iterator.hasNext()) {
         Object annotation = iterator.next();
         // Maps the annotation's class to a class id and compares that id's package name with
         // fqName; the first match is returned, otherwise null.
         if (Intrinsics.areEqual(TypeMapper.toClassId(CommonUtils.toJavaClass(CommonUtils.annotationClass(((AnnotationWrapper) (JavaAnnotation) annotation).annotation))).getPackageFqName(), fqName)) {
            return (JavaAnnotation) annotation;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      return this.getClass().getName() + ": " + this.getJavaType();
   }
}
