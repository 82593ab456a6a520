/*
 * Type wrapper that answers each type query by forwarding it to getDelegate(). Subclasses supply
 * the delegate and wrapDelegate, which builds a new wrapper of their own kind around a given
 * delegate; refineType and refineSupertype both return the result of refineDelegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingKotlinType extends Delegate2 {
    @Override
    public UnwrappedKotlinType refineType(ws5 kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }

    public abstract Delegate2 getDelegate();

    /**
     * The refiner is only null-checked; the current delegate goes to wrapDelegate unchanged, so
     * each call yields a fresh wrapper around the same delegate.
     */
    public Delegate2 refineDelegate(ws5 kotlinTypeRefiner) {
        Intrinsics2.checkParameterNotNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        Delegate2 delegate = this.getDelegate();
        Intrinsics2.checkParameterNotNull(delegate, "type");
        return this.wrapDelegate(delegate);
    }

    public abstract DelegatingKotlinType wrapDelegate(Delegate2 delegate);

    @Override
    public DescriptorInfo getDeclarationDescriptor() {
        return this.getDelegate().getDeclarationDescriptor();
    }

    @Override
    public final TypeConstructorInfo getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public final ScopeInfo getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public ks5 refineSupertype(ws5 kotlinTypeRefiner) {
        return this.refineDelegate(kotlinTypeRefiner);
    }
}
