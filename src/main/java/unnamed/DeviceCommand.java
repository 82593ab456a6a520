package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 3;
    private static final DeviceCommand DEFAULT_INSTANCE = new DeviceCommand();
    public static final int CMD_ID_FIELD_NUMBER = 1;
    public static final int CMD_TYPE_FIELD_NUMBER = 2;
    public static final int JSON_METADATA_FIELD_NUMBER = 5;
    public static final int PARAMS_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    public static final int URL_FIELD_NUMBER = 4;
    private long cmdId_;
    private int cmdType_;
    private String appId_="";
    private String url_="";
    private String jsonMetadata_="";
    private Internal.ProtobufList params_=emptyProtobufList();

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceCommand();
            case NEW_BUILDER:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"cmdId_", "cmdType_", "appId_", "url_", "jsonMetadata_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003\u0002\f\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u021a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser markerInterface = PARSER;
                if (markerInterface == null) {
                    synchronized (DeviceCommand.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = markerInterface;
                        }
                    }
                }
                return markerInterface;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getAppId() {
        return this.appId_;
    }

    public final long getCmdId() {
        return this.cmdId_;
    }

    public final DeviceCommandType getCmdType() {
        int i = this.cmdType_;
        DeviceCommandType cmdTypeNotUnknown;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cmdTypeNotUnknown = null;
                    } else {
                        cmdTypeNotUnknown = DeviceCommandType.DEVICE_CMD_CLEAN_APP_CACHE;
                    }
                } else {
                    cmdTypeNotUnknown = DeviceCommandType.DEVICE_CMD_CLEAN_APP_DATA;
                }
            } else {
                cmdTypeNotUnknown = DeviceCommandType.DEVICE_CMD_UNINSTALL_APP;
            }
        } else {
            cmdTypeNotUnknown = DeviceCommandType.DEVICE_CMD_NOT_UNKNOWN;
        }
        return cmdTypeNotUnknown == null ? DeviceCommandType.UNRECOGNIZED : cmdTypeNotUnknown;
    }

    public static DeviceCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceCommand.class, DEFAULT_INSTANCE);
    }
}
