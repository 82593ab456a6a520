/*
 * Acts as a one-argument function reference to computeTypeQualifierNickname, bound to a
 * QualifierResolver receiver. invoke takes a class declaration and looks for a nickname only when
 * the class carries the nickname marker annotation. It then asks the resolver about each
 * annotation in iteration order. getOwner and getSignature describe the referenced method for
 * reflection.
 */
package unnamed;

import java.util.Iterator;

public final class ComputeTypeQualifierNicknameRef extends FunctionReferenceBase implements UnaryFunction {

   public ComputeTypeQualifierNicknameRef(Object receiver) {
      // Arity 1; the receiver is held by the base class and cast back to QualifierResolver in
      // invoke.
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "computeTypeQualifierNickname";
   }

   // Returns the first nickname the resolver finds among the class's annotations, or null.
   @Override
   public final Object invoke(Object o) {
      // Any argument that is not a ClassDecl fails here with ClassCastException.
      HasAnnotations classDecl = (ClassDecl) o;
      Support.checkParameter(classDecl, "p0");
      QualifierResolver receiver = (QualifierResolver) this.receiver;
      // Without the marker, no annotation is handed to the resolver, and the result is null.
      if (classDecl.annotations().hasAnnotation(QualifierNames.NICKNAME_MARKER)) {
         Iterator iterator = classDecl.annotations().iterator();
         AnnotationRef nickname;
         do {
            if (!iterator.hasNext()) {
               return null;
            }
            // The loop stops at the first non-null resolution. Later annotations are not examined
            // once a nickname is found.
            nickname = receiver.resolveNickname((AnnotationRef) iterator.next());
         } while (nickname == null);
         return nickname;
      }
      return null;
   }

   @Override
   public final ClassRef getOwner() {
      return ClassRefs.forClass(QualifierResolver.class);
   }

   @Override
   public final String getSignature() {
      // The method name plus its JVM descriptor: one class-descriptor parameter and an
      // annotation-descriptor result.
      return "computeTypeQualifierNickname(Lorg/jetbrains/kotlin/descriptors/ClassDescriptor;)Lorg/jetbrains/kotlin/descriptors/annotations/AnnotationDescriptor;";
   }
}
