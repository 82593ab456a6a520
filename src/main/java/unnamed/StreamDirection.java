/*
 * Four direction constants, each carrying a fixed integer from 0 through 3 that getNumber returns.
 */
package unnamed;

public enum StreamDirection
        implements EnumLite {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    private final int value;
    private static EnumLiteMap internalValueMap = new EnumValueMap(4);

    private StreamDirection(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
