package unnamed;

import com.google.protobuf.Internal;

/**
 * The app features the service switches (read back by name, e.g. hasFeature("FEATURE_BOOT_OPTIONS"), and the side
 * menu's by DeviceFeature's names: AppConfigurationManager.isEnabled) (protobuf lite enum of the maker's session service).
 */
public enum AppFeatureKey implements Internal.EnumLite {
    FEATURE_UNSPECIFIED(0),
    FEATURE_BOOT_OPTIONS(1),
    FEATURE_DEV_MODE(2),
    FEATURE_HOME_SCREEN(3),
    FEATURE_LIVE_TV(4),
    FEATURE_VOD(5),
    FEATURE_VOD_DOWNLOAD(6),
    FEATURE_CATCHUP_DOWNLOAD(7),
    FEATURE_EPG(8),
    FEATURE_PVR(9),
    FEATURE_TV_SERIES(10),
    FEATURE_RADIO(11),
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
            case 4:
                return FEATURE_LIVE_TV;
            case 5:
                return FEATURE_VOD;
            case 6:
                return FEATURE_VOD_DOWNLOAD;
            case 7:
                return FEATURE_CATCHUP_DOWNLOAD;
            case 8:
                return FEATURE_EPG;
            case 9:
                return FEATURE_PVR;
            case 10:
                return FEATURE_TV_SERIES;
            case 11:
                return FEATURE_RADIO;
            default:
                return null;
        }
    }
}
