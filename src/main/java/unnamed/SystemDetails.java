package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The details part of {@link SystemInfo} (the maker's message, in no file; the first commit names it DeviceSettings,
 * which the build holds as the settings repository): the fields SystemInfoProvider sets, numbered in that order. */
public final class SystemDetails extends GeneratedMessageLite<SystemDetails, SystemDetails.Builder> implements MessageLiteOrBuilder {
    private ItemMessage buildInfo_;
    private DeviceModel deviceModel_;
    private AppConfig appConfig_;
    private DeviceInfo deviceInfo_;
    private InfoList settings_;
    private NetworkInfo networkInfo_;

    private SystemDetails() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SystemDetails, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBuildInfo(ItemMessage value) {
            value.getClass();
            copyOnWrite();
            instance.buildInfo_ = value;
            return this;
        }

        public Builder setDeviceModel(DeviceModel value) {
            value.getClass();
            copyOnWrite();
            instance.deviceModel_ = value;
            return this;
        }

        public Builder setAppConfig(AppConfig value) {
            value.getClass();
            copyOnWrite();
            instance.appConfig_ = value;
            return this;
        }

        public Builder setDeviceInfo(DeviceInfo value) {
            value.getClass();
            copyOnWrite();
            instance.deviceInfo_ = value;
            return this;
        }

        public Builder setSettings(InfoList value) {
            value.getClass();
            copyOnWrite();
            instance.settings_ = value;
            return this;
        }

        public Builder setNetworkInfo(NetworkInfo value) {
            value.getClass();
            copyOnWrite();
            instance.networkInfo_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemDetails();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009", new Object[] {"buildInfo_", "deviceModel_", "appConfig_", "deviceInfo_", "settings_", "networkInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SystemDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SystemDetails>(DEFAULT_INSTANCE);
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

    private static final SystemDetails DEFAULT_INSTANCE;

    static {
        SystemDetails defaultInstance = new SystemDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemDetails.class, defaultInstance);
    }

    private static volatile Parser<SystemDetails> PARSER;
}
