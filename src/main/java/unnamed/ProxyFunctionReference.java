/*
 * Kotlin function reference base whose first constructor uses no receiver. The second constructor
 * takes a bound receiver and sets flags to 0.
 */
package unnamed;

public class ProxyFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
   public ProxyFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public ProxyFunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
      super(arity, receiver, owner, name, signature, 0);
   }
}
