package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One app feature and its status (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class AppFeature extends GeneratedMessageLite<AppFeature, AppFeature.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;

    private int key_;
    private int status_;

    private AppFeature() {
    }

    public int getKeyValue() {
        return key_;
    }

    public AppFeatureKey getKey() {
        AppFeatureKey result = AppFeatureKey.forNumber(key_);
        return result == null ? AppFeatureKey.UNRECOGNIZED : result;
    }

    private void setKey(AppFeatureKey value) {
        key_ = value.getNumber();
    }

    public int getStatusValue() {
        return status_;
    }

    public FeatureStatus getStatus() {
        FeatureStatus result = FeatureStatus.forNumber(status_);
        return result == null ? FeatureStatus.UNRECOGNIZED : result;
    }

    private void setStatus(FeatureStatus value) {
        status_ = value.getNumber();
    }

    public static AppFeature parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppFeature, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKey(AppFeatureKey value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder setStatus(FeatureStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppFeature();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"key_", "status_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<AppFeature> parser = PARSER;
                if (parser == null) {
                    synchronized (AppFeature.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AppFeature>(DEFAULT_INSTANCE);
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

    private static final AppFeature DEFAULT_INSTANCE;

    static {
        AppFeature defaultInstance = new AppFeature();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppFeature.class, defaultInstance);
    }

    public static AppFeature getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppFeature> PARSER;

    public static Parser<AppFeature> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
