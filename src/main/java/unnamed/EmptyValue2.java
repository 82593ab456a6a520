/*
 * A constant value that is never pending. Resolving it returns the same instance, so repeated
 * resolution is stable.
 */
package unnamed;

public final class EmptyValue2 extends BaseValue implements Resolvable {

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isConstant() {
        return true;
    }

    @Override
    public final EmptyValue2 resolve() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
