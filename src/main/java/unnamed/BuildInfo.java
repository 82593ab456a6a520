package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The device build a session starts from (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class BuildInfo extends GeneratedMessageLite<BuildInfo, BuildInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BUILD_TIME_FIELD_NUMBER = 1;
    public static final int BUILD_ID_FIELD_NUMBER = 2;

    private long buildTime_;
    private String buildId_ = "";

    private BuildInfo() {
    }

    public long getBuildTime() {
        return buildTime_;
    }

    private void setBuildTime(long value) {
        buildTime_ = value;
    }

    public String getBuildId() {
        return buildId_;
    }

    private void setBuildId(String value) {
        value.getClass();
        buildId_ = value;
    }

    public static BuildInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuildInfo, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBuildTime(long value) {
            copyOnWrite();
            instance.setBuildTime(value);
            return this;
        }

        public Builder setBuildId(String value) {
            copyOnWrite();
            instance.setBuildId(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuildInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"buildTime_", "buildId_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuildInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BuildInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BuildInfo>(DEFAULT_INSTANCE);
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

    private static final BuildInfo DEFAULT_INSTANCE;

    static {
        BuildInfo defaultInstance = new BuildInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BuildInfo.class, defaultInstance);
    }

    public static BuildInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BuildInfo> PARSER;

    public static Parser<BuildInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
