/*
 * Protobuf-lite enum of response statuses with wire numbers 0 to 3, plus UNRECOGNIZED for numbers
 * outside that set.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ResponseStatus implements Internal.EnumLite {
    OK(0),
    UNKNOWN_ERROR(1),
    SERVER_ERROR(2),
    AUTH_ERROR(3),
    UNRECOGNIZED(-1);

    /**
     * Compile-time copies of the wire numbers, usable where a constant expression is needed, such
     * as switch labels.
     */
    public static final int AUTH_ERROR_VALUE = 3;
    public static final int OK_VALUE = 0;
    public static final int SERVER_ERROR_VALUE = 2;
    public static final int UNKNOWN_ERROR_VALUE = 1;
    // The merged value map's kind 16: the constant of a wire number, or null for a number not listed.
    private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap = number -> {
        // Linear scan that skips UNRECOGNIZED, so 2 gives SERVER_ERROR and 9 gives null; values()
        // returns a new array on each call.
        for (ResponseStatus status : values()) {
            if (status != UNRECOGNIZED && status.value == number) return status;
        }
        return null;
    };
    private final int value;

    ResponseStatus(int value) {
        this.value = value;
    }

    @Override // Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
