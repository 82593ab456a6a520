/*
 * Three scope kinds, each with a fixed number from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum ScopeKind implements e65 {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    private static g65 internalValueMap = new IntEnumMap(3);
    private final int value;

    ScopeKind(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
