/*
 * A counting-set subtype whose static builder() always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class DeprecatedBuilderBase extends ImmutableCountingSet {
    @Deprecated
    public static <E> CountingSetBuilder builder() {
        throw new UnsupportedOperationException();
    }
}
