package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 2;
    private String deviceId_ = "";
    private String serialNumber_ = "";

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    public static void setDeviceId(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.deviceId_ = str;
    }

    public static void setSerialNumber(DeviceInfo deviceInfo, String str) {
        deviceInfo.getClass();
        deviceInfo.serialNumber_ = str;
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new DeviceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"deviceId_", "serialNumber_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser markerInterface = PARSER;
                if (markerInterface == null) {
                    synchronized (DeviceInfo.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = markerInterface;
                        }
                    }
                }
                return markerInterface;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
