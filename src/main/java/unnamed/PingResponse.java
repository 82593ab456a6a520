package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.ping answer: the session status and the app features (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class PingResponse extends GeneratedMessageLite<PingResponse, PingResponse.Builder> implements MessageLiteOrBuilder {
    public static final int SESSION_STATUS_FIELD_NUMBER = 1;
    public static final int APP_FEATURES_FIELD_NUMBER = 2;

    private int sessionStatus_;
    private Internal.ProtobufList<AppFeature> appFeatures_ = emptyProtobufList();

    private PingResponse() {
    }

    public int getSessionStatusValue() {
        return sessionStatus_;
    }

    public SessionStatus getSessionStatus() {
        SessionStatus result = SessionStatus.forNumber(sessionStatus_);
        return result == null ? SessionStatus.UNRECOGNIZED : result;
    }

    private void setSessionStatus(SessionStatus value) {
        sessionStatus_ = value.getNumber();
    }

    public java.util.List<AppFeature> getAppFeaturesList() {
        return appFeatures_;
    }

    public int getAppFeaturesCount() {
        return appFeatures_.size();
    }

    private void addAppFeatures(AppFeature value) {
        value.getClass();
        if (!appFeatures_.isModifiable()) {
            appFeatures_ = GeneratedMessageLite.mutableCopy(appFeatures_);
        }
        appFeatures_.add(value);
    }

    public static PingResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PingResponse, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSessionStatus(SessionStatus value) {
            copyOnWrite();
            instance.setSessionStatus(value);
            return this;
        }

        public Builder addAppFeatures(AppFeature value) {
            copyOnWrite();
            instance.addAppFeatures(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PingResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"sessionStatus_", "appFeatures_", AppFeature.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000c\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PingResponse>(DEFAULT_INSTANCE);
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

    private static final PingResponse DEFAULT_INSTANCE;

    static {
        PingResponse defaultInstance = new PingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PingResponse.class, defaultInstance);
    }

    public static PingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PingResponse> PARSER;

    public static Parser<PingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
