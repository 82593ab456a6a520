package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceCommandResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CMD_ID_FIELD_NUMBER = 1;
    private static final DeviceCommandResponse DEFAULT_INSTANCE;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    public static final int MAC_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 3;
    private long cmdId_;
    private String mac_ = "";
    private boolean success_;
    private String errorMessage_ = "";

    static {
        DeviceCommandResponse deviceCommandResponse = new DeviceCommandResponse();
        DEFAULT_INSTANCE = deviceCommandResponse;
        GeneratedMessageLite.registerDefaultInstance(DeviceCommandResponse.class, deviceCommandResponse);
    }

    public static void setCmdId(DeviceCommandResponse deviceCommandResponse, long cmdId) {
        deviceCommandResponse.cmdId_ = cmdId;
    }

    public static void setMac(DeviceCommandResponse deviceCommandResponse, String mac) {
        mac.getClass();
        deviceCommandResponse.mac_ = mac;
    }

    public static void setSuccess(DeviceCommandResponse deviceCommandResponse, boolean success) {
        deviceCommandResponse.success_ = success;
    }

    public static void setErrorMessage(DeviceCommandResponse deviceCommandResponse, String errorMessage) {
        errorMessage.getClass();
        deviceCommandResponse.errorMessage_ = errorMessage;
    }

    public static DeviceCommandResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceCommandResponse emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceCommandResponseBuilder newBuilder() {
        return (DeviceCommandResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceCommandResponse();
            case NEW_BUILDER:
                return new DeviceCommandResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003\u0007\u0004Ȉ", new Object[]{"cmdId_", "mac_", "success_", "errorMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceCommandResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
