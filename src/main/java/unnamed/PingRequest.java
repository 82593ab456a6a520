package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.ping request (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class PingRequest extends GeneratedMessageLite<PingRequest, PingRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ID_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int PLATFORM_FIELD_NUMBER = 4;

    private String clientId_ = "";
    private String sessionId_ = "";
    private long timestamp_;
    private int platform_;

    private PingRequest() {
    }

    public String getClientId() {
        return clientId_;
    }

    private void setClientId(String value) {
        value.getClass();
        clientId_ = value;
    }

    public String getSessionId() {
        return sessionId_;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        timestamp_ = value;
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

    public static PingRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PingRequest, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientId(String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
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
                return new PingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"clientId_", "sessionId_", "timestamp_", "platform_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PingRequest>(DEFAULT_INSTANCE);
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

    private static final PingRequest DEFAULT_INSTANCE;

    static {
        PingRequest defaultInstance = new PingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PingRequest.class, defaultInstance);
    }

    public static PingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PingRequest> PARSER;

    public static Parser<PingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
