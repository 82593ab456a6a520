/*
 * Wraps a class descriptor as a type key whose identity is the descriptor itself. Equality and the
 * hash code both delegate to it, and its type and text form come from the descriptor's type
 * constructor.
 */
package unnamed;

public final class ClassDescriptorKey implements TypeKey {
  public final DeclaredClass classDescriptor;

  public ClassDescriptorKey(DeclaredClassImpl classDescriptor) {
    Intrinsics2.checkNotNullParameter(classDescriptor, "classDescriptor");
    this.classDescriptor = classDescriptor;
  }

  @Override
  public final boolean equals(Object other) {
    ClassDescriptorKey otherKey;
    DeclaredClass otherDescriptor;
    // Any object that is not a key, including null, is compared as a null descriptor.
    if (other instanceof ClassDescriptorKey) {
      otherKey = (ClassDescriptorKey) other;
    } else {
      otherKey = null;
    }
    if (otherKey != null) {
      otherDescriptor = otherKey.classDescriptor;
    } else {
      otherDescriptor = null;
    }
    return Intrinsics2.areEqual(this.classDescriptor, otherDescriptor);
  }

  @Override
  public final ResolvedType getType() {
    Delegate2 typeConstructor = this.classDescriptor.getTypeConstructor();
    Intrinsics2.checkNotNullExpressionValue(typeConstructor, "classDescriptor.defaultType");
    return typeConstructor;
  }

  @Override
  public final int hashCode() {
    // Agrees with equals, which also compares only the descriptor, so equal keys share a hash.
    return this.classDescriptor.hashCode();
  }

  @Override
  public final String toString() {
    Delegate2 typeConstructor = this.classDescriptor.getTypeConstructor();
    Intrinsics2.checkNotNullExpressionValue(typeConstructor, "classDescriptor.defaultType");
    return "Class{" + typeConstructor + "}";
  }
}
