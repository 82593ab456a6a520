package unnamed;

import com.google.protobuf.Internal;

/** The app features the service switches (read back by name, e.g. hasFeature("FEATURE_BOOT_OPTIONS")) (protobuf lite enum of the maker's session service). */
public enum AppFeatureKey implements Internal.EnumLite {
    FEATURE_UNSPECIFIED(0),
    FEATURE_BOOT_OPTIONS(1),
    FEATURE_DEV_MODE(2),
    FEATURE_HOME_SCREEN(3),
    UNRECOGNIZED(-1);

    private final int value;

    AppFeatureKey(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static AppFeatureKey forNumber(int value) {
        switch (value) {
            case 0:
                return FEATURE_UNSPECIFIED;
            case 1:
                return FEATURE_BOOT_OPTIONS;
            case 2:
                return FEATURE_DEV_MODE;
            case 3:
                return FEATURE_HOME_SCREEN;
            default:
                return null;
        }
    }
}
