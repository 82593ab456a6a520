/*
 * Holds DEFAULT_VALUE, an int constant assigned zero in the static initializer.
 */
package unnamed;

public abstract class DefaultValues extends DefaultValuesBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
