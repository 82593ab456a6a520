/*
 * Supplies a value through a no-argument invoke. It obtains an object from Intrinsics.getValue for
 * the owner's container and descriptor, then reads the owner's backing field on that object.
 */
package unnamed;

import java.lang.reflect.Field;

// Reads the delegate of an extension property through its backing field.
public final class ExtensionDelegateGetter extends LambdaBase implements Function0 {
    final ExtensionPropertyImpl owner;

    public ExtensionDelegateGetter(ExtensionPropertyImpl owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Field backingField = this.owner.getBackingField();
        PropertyImpl property = this.owner;
        Object delegate = Intrinsics.getValue(property.container, property.getDescriptor());

        // The UNINITIALIZED marker on a property without an extension receiver is rejected with a
        // message pointing to getDelegate().
        if (delegate == PropertyImpl.UNINITIALIZED &&
                ((PropertyDescriptorImpl) this.owner.getDescriptor()).extensionReceiver == null) {
            throw new RuntimeException("'" + this.owner +
                    "' is not an extension property and thus getExtensionDelegate() is not going " +
                    "to work, use getDelegate() instead");
        }
        // Without a backing field the result is null. An IllegalAccessException from the read is
        // wrapped in a ReflectionError.
        if (backingField != null) {
            try {
                return backingField.get(delegate);
            }
            catch (IllegalAccessException e) {
                throw new ReflectionError(e, 2);
            }
        }
        else return null;
    }
}
