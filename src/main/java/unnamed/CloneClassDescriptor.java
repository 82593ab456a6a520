/*
 * Scope that exposes one synthetic member, an open function named clone, on the given cloneable
 * class.
 */
package unnamed;

import java.util.List;

public final class CloneClassDescriptor extends FunctionsScope {
    public static final MemberName CLONE_NAME = MemberName.identifier("clone");

    public CloneClassDescriptor(Storage storageManager, DeclaredClass cloneable) {
        super(storageManager, cloneable);
        Intrinsics2.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override
    public final List getConstructors() {
        // Built anew on each call as a declaration-kind function owned by the containing class,
        // with no source element.
        SimpleFunction cloneDescriptor = SimpleFunction.create(this.containingClass, CLONE_NAME, DescriptorKind.DECLARATION, SourceElements.NO_SOURCE);
        // The receiver is the class itself and both list arguments are empty. The return type is
        // the built-ins any type, with open modality and default visibility.
        cloneDescriptor.initialize(null, this.containingClass.getThisAsReceiverParameter(), EmptyEntries.INSTANCE, EmptyEntries.INSTANCE, BuiltInsLookup.of(this.containingClass).anyType(), ModalityKind.OPEN, VisibilityValues.DEFAULT);
        return SqlStatementUtils.listOf(cloneDescriptor);
    }
}
