package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.start answer: the new session (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class StartResponse extends GeneratedMessageLite<StartResponse, StartResponse.Builder> implements MessageLiteOrBuilder {
    public static final int SESSION_ID_FIELD_NUMBER = 1;

    private String sessionId_ = "";

    private StartResponse() {
    }

    public String getSessionId() {
        return sessionId_;
    }

    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    public static StartResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StartResponse, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StartResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"sessionId_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StartResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StartResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<StartResponse>(DEFAULT_INSTANCE);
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

    private static final StartResponse DEFAULT_INSTANCE;

    static {
        StartResponse defaultInstance = new StartResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartResponse.class, defaultInstance);
    }

    public static StartResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StartResponse> PARSER;

    public static Parser<StartResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
