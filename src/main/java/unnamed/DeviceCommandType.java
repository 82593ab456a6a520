package unnamed;

import com.google.protobuf.Internal;

/**
 * What a device command asks (DeviceCommand's cmd_type, written: the numbers as DeviceCommand.getCmdType reads them).
 */
public enum DeviceCommandType implements Internal.EnumLite {
    DEVICE_CMD_NOT_UNKNOWN(0),
    DEVICE_CMD_UNINSTALL_APP(1),
    DEVICE_CMD_CLEAN_APP_DATA(2),
    DEVICE_CMD_CLEAN_APP_CACHE(3),
    UNRECOGNIZED(-1);

    private final int value;

    DeviceCommandType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
