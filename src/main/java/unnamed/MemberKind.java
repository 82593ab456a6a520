/*
 * Lists four member kinds, each with a fixed number from 0 to 3 that getNumber returns.
 */
package unnamed;

public enum MemberKind implements e65 {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    private static g65 internalValueMap;
    private final int value;

    static {
        internalValueMap = new EnumLiteMapFactory(3);
    }

    MemberKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
