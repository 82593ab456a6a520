package unnamed;

import com.google.protobuf.Internal;

/** The client platform a session request names (protobuf lite enum of the maker's session service). */
public enum ClientPlatform implements Internal.EnumLite {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1),
    UNRECOGNIZED(-1);

    private final int value;

    ClientPlatform(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ClientPlatform forNumber(int value) {
        switch (value) {
            case 0:
                return PLATFORM_UNSPECIFIED;
            case 1:
                return PLATFORM_ANDROID;
            default:
                return null;
        }
    }
}
