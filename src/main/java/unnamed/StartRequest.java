package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.start request (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class StartRequest extends GeneratedMessageLite<StartRequest, StartRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ID_FIELD_NUMBER = 1;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 2;
    public static final int BUILD_INFO_FIELD_NUMBER = 3;
    public static final int PLATFORM_FIELD_NUMBER = 4;

    private String clientId_ = "";
    private String deviceModel_ = "";
    private BuildInfo buildInfo_;
    private int platform_;

    private StartRequest() {
    }

    public String getClientId() {
        return clientId_;
    }

    private void setClientId(String value) {
        value.getClass();
        clientId_ = value;
    }

    public String getDeviceModel() {
        return deviceModel_;
    }

    private void setDeviceModel(String value) {
        value.getClass();
        deviceModel_ = value;
    }

    public boolean hasBuildInfo() {
        return buildInfo_ != null;
    }

    public BuildInfo getBuildInfo() {
        return buildInfo_ == null ? BuildInfo.getDefaultInstance() : buildInfo_;
    }

    private void setBuildInfo(BuildInfo value) {
        value.getClass();
        buildInfo_ = value;
    }

    public int getPlatformValue() {
        return platform_;
    }

    public ClientPlatform getPlatform() {
        ClientPlatform result = ClientPlatform.forNumber(platform_);
        return result == null ? ClientPlatform.UNRECOGNIZED : result;
    }

    private void setPlatform(ClientPlatform value) {
        platform_ = value.getNumber();
    }

    public static StartRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StartRequest, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientId(String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public Builder setDeviceModel(String value) {
            copyOnWrite();
            instance.setDeviceModel(value);
            return this;
        }

        public Builder setBuildInfo(BuildInfo value) {
            copyOnWrite();
            instance.setBuildInfo(value);
            return this;
        }

        public Builder setPlatform(ClientPlatform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /** The platform this app runs on: always Android. */
        public Builder setPlatform() {
            return setPlatform(ClientPlatform.PLATFORM_ANDROID);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StartRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"clientId_", "deviceModel_", "buildInfo_", "platform_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0009\u0004\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StartRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StartRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<StartRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final StartRequest DEFAULT_INSTANCE;

    static {
        StartRequest defaultInstance = new StartRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartRequest.class, defaultInstance);
    }

    public static StartRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StartRequest> PARSER;

    public static Parser<StartRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
