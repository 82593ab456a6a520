package unnamed;

import com.google.protobuf.Internal;

/** Whether the service turns an app feature on (protobuf lite enum of the maker's session service). */
public enum FeatureStatus implements Internal.EnumLite {
    FEATURE_STATUS_UNSPECIFIED(0),
    FEATURE_STATUS_ENABLED(1),
    FEATURE_STATUS_DISABLED(2),
    UNRECOGNIZED(-1);

    private final int value;

    FeatureStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FeatureStatus forNumber(int value) {
        switch (value) {
            case 0:
                return FEATURE_STATUS_UNSPECIFIED;
            case 1:
                return FEATURE_STATUS_ENABLED;
            case 2:
                return FEATURE_STATUS_DISABLED;
            default:
                return null;
        }
    }
}
