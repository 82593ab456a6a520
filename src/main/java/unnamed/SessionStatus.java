package unnamed;

import com.google.protobuf.Internal;

/** The state of a session as the ping answer gives it (protobuf lite enum of the maker's session service). */
public enum SessionStatus implements Internal.EnumLite {
    SESSION_STATUS_UNSPECIFIED(0),
    SESSION_STATUS_ACTIVE(1),
    SESSION_STATUS_EXPIRED(2),
    SESSION_STATUS_BLOCKED(3),
    UNRECOGNIZED(-1);

    private final int value;

    SessionStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static SessionStatus forNumber(int value) {
        switch (value) {
            case 0:
                return SESSION_STATUS_UNSPECIFIED;
            case 1:
                return SESSION_STATUS_ACTIVE;
            case 2:
                return SESSION_STATUS_EXPIRED;
            case 3:
                return SESSION_STATUS_BLOCKED;
            default:
                return null;
        }
    }
}
