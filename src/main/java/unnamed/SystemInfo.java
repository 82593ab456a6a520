package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** SystemInfoProvider's snapshot of the device for the maker's service (its message, in no file: the fields
 * SystemInfoProvider sets, numbered in that order). */
public final class SystemInfo extends GeneratedMessageLite<SystemInfo, SystemInfo.Builder> implements MessageLiteOrBuilder {
    private String deviceId_ = "";
    private String androidId_ = "";
    private String model_ = "";
    private SystemDetails systemDetails_;

    private SystemInfo() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SystemInfo, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDeviceId(String value) {
            value.getClass();
            copyOnWrite();
            instance.deviceId_ = value;
            return this;
        }

        public Builder setAndroidId(String value) {
            value.getClass();
            copyOnWrite();
            instance.androidId_ = value;
            return this;
        }

        public Builder setModel(String value) {
            value.getClass();
            copyOnWrite();
            instance.model_ = value;
            return this;
        }

        public Builder setSystemDetails(SystemDetails value) {
            value.getClass();
            copyOnWrite();
            instance.systemDetails_ = value;
            return this;
        }

        public Builder setSystemDetails(SystemDetails.Builder builderForValue) {
            return setSystemDetails(builderForValue.build());
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0009", new Object[] {"deviceId_", "androidId_", "model_", "systemDetails_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SystemInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SystemInfo>(DEFAULT_INSTANCE);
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

    private static final SystemInfo DEFAULT_INSTANCE;

    static {
        SystemInfo defaultInstance = new SystemInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemInfo.class, defaultInstance);
    }

    private static volatile Parser<SystemInfo> PARSER;
}
