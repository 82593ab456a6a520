/*
 * Exposes the shared EmptyDefaultsImpl instance as one static constant.
 */
package unnamed;

public abstract class Defaults2 {
    public static final EmptyDefaultsImpl empty = EmptyDefaultsImpl.INSTANCE;
}
