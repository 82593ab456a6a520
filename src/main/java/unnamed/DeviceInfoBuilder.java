package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link DeviceInfo} (written: the first commit has none; SystemInfoProvider sets both fields through it).
 */
public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceInfoBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }

    public final DeviceInfoBuilder setSerialNumber(String value) {
        copyOnWrite();
        DeviceInfo.setSerialNumber((DeviceInfo) this.instance, value);
        return this;
    }

    public final DeviceInfoBuilder setDeviceId(String value) {
        copyOnWrite();
        DeviceInfo.setDeviceId((DeviceInfo) this.instance, value);
        return this;
    }
}
