/*
 * Function that resolves a field name into a property descriptor for the scope in this$0. It
 * returns null when no such field exists or the field is an enum constant. A scope with a parent c
 * defers to the parent's g function. Otherwise the field from the scope's e index becomes a FINAL
 * ue5 descriptor, with its mutability, visibility, annotations and source taken from the field.
 * Its Java type is translated through the context's type resolver, and fields eligible for a
 * constant get an initializer built from uw5.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyDescriptorResolver extends LambdaBase implements Function1 {
   final ww5 this$0;

   public PropertyDescriptorResolver(ww5 scope) {
      super(1);
      this$0 = scope;
   }

   @Override
   public final Object invoke(Object o) {
      MemberName name = (MemberName)o;
      Intrinsics.checkNotNullParameter(name, "name");
      ww5 scope = this$0;
      ww5 mainScope = scope.c;
      h78 property;
      if (mainScope != null) {
         // Defers entirely to the parent scope; the local field index is not consulted.
         property = (h78)mainScope.g.invoke(name);
      } else {
         he5 member = ((hf2)scope.e.invoke()).c(name);
         if (member != null) {
            qp8 reflectField = (qp8)member;
            // Enum constants are not built as properties here and fall through to null.
            if (!reflectField.a.isEnumConstant()) {
               ww5 owner = this$0;
               sp8 javaField = (sp8)member;
               // Mutability is the negation of ry.W, and the last argument to C0 needs both ry.W
               // and ry.Y to be true.
               boolean isMutable = !ry.W(javaField);
               jw5 context = owner.b;
               dv5 annotations = ResourcesFontCallback.O(context, member);
               af2 containingDeclaration = owner.q();
               kp6 modality = kp6.FINAL;
               an2 visibility = CommonUtils.toKotlinClass(ry.R(javaField));
               MemberName fieldName = javaField.f();
               xe5 components = context.a;
               a49 source = ((ViewModelFactoryBase)components.j).o(member);
               boolean isFinal = ry.W(javaField);
               boolean needsInitializer = false;
               ue5 descriptor = ue5.C0(containingDeclaration, annotations, modality, visibility, isMutable, fieldName, source, isFinal && ry.Y(javaField));
               descriptor.z0(null, null, null, null);
               Type genericType = reflectField.a.getGenericType();
               Intrinsics.checkNotNullExpressionValue(genericType, "member.genericType");
               xp8 javaType = jc.f(genericType);
               mf5 typeAttributes = xf5.b(v0b.COMMON, false, null, 3);
               ks5 fieldType = context.e.d(javaType, typeAttributes);
               if ((or5.G(fieldType) || or5.I(fieldType)) && ry.W(javaField)) {
                  ry.Y(javaField);
               }

               descriptor.A0(fieldType, KeyValuesSchema.INSTANCE, owner.p(), null);
               ks5 type = descriptor.getType();
               // A null type calls bq2.a(64) and then throws null, which raises
               // NullPointerException.
               if (type == null) {
                  bq2.a(64);
                  throw null;
               }

               int flags = bq2.a;
               // Only non-lateinit fields of primitive, String, Number-like or unsigned types can hold a compile-time constant
               if (!descriptor.s && !RxAwait.K(type)) {
                  // If TypeProjectionUtils.b holds, an initializer is needed at once. Otherwise
                  // or5.G decides, or a checker match against builtIns.v(), Number or
                  // builtIns.f(), or k6b.a does.
                  if (!TypeProjectionUtils.b(type)) {
                     or5 builtIns = fq2.e(descriptor);
                     if (!or5.G(type)) {
                        c67 checker = ms5.a;
                        if (checker.b(builtIns.v(), type) || checker.b(builtIns.k("Number").l(), type) || checker.b(builtIns.f(), type) || k6b.a(type)) {
                           needsInitializer = true;
                        }
                     } else {
                        needsInitializer = true;
                     }
                  } else {
                     needsInitializer = true;
                  }
               }

               if (needsInitializer) {
                  // The initializer is stored as field t of the descriptor, through an l56 built
                  // with the components' storage manager.
                  uw5 initializer = new uw5(owner, member, descriptor);
                  s56 storageManager = (s56)components.a;
                  descriptor.t = new l56(storageManager, initializer);
               }

               ((s39)components.g).getClass();
               return descriptor;
            }
         }

         // Missing members and enum constants both end here with null.
         property = null;
      }

      return property;
   }
}
