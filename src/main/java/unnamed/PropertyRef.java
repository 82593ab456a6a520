package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to a one-receiver Kotlin property (owner class, name, getter signature): kotlin's PropertyReference1Impl with no flags. */
public abstract class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
