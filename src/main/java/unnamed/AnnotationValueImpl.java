/*
 * Pairs a member name, passed to the base class, with a reflected annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationValueImpl extends AnnotationValueBase implements ExtendedHandler {
   public final Annotation annotation;

   public AnnotationValueImpl(MemberName name, Annotation annotation) {
      super(name);
      this.annotation = annotation;
   }
}
