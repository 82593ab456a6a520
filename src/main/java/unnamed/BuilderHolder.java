/*
 * Its static builder() always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class BuilderHolder extends BaseBuilder {
    @Deprecated
    public static <E> ElementBuilder builder() {
        throw new UnsupportedOperationException();
    }
}
