package unnamed;

public enum ResponseStatus implements ProtocolEnum {
    OK(0),
    UNKNOWN_ERROR(1),
    SERVER_ERROR(2),
    AUTH_ERROR(3),
    /**
     * UNRECOGNIZED stands for wire numbers not listed here. getNumber() throws for it, so -1 is
     * never returned.
     */
    UNRECOGNIZED(-1);

    public static final int AUTH_ERROR_VALUE = 3;
    public static final int OK_VALUE = 0;
    public static final int SERVER_ERROR_VALUE = 2;
    public static final int UNKNOWN_ERROR_VALUE = 1;
    private static final EnumLiteMap2 internalValueMap = new ValueMapImpl(16, null);
    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }

    @Override // unnamed.ProtocolEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
