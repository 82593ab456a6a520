/*
 * A property reference with no bound receiver that reads its value reflectively. The owner-based
 * constructor uses the owner's Java class and passes 1 as the last argument unless the owner is a
 * KClass.
 */
package unnamed;

public class ReflectedPropertyReference extends PropertyReferenceBase {

    public ReflectedPropertyReference(KDeclarationContainer owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public ReflectedPropertyReference(Class jClass, String name, String signature) {
        super(CallableReference.NO_RECEIVER, jClass, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is passed as the only argument to the reflected callable.
        return ((KCallableImpl)getReflected()).call(new Object[]{receiver});
    }
}
