package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The device's address and Wi-Fi network in {@link SystemDetails} (the maker's message, in no file; the first commit
 * gives it AppUtils' name, R8's merged class): the fields SystemInfoProvider sets. */
public final class NetworkInfo extends GeneratedMessageLite<NetworkInfo, NetworkInfo.Builder> implements MessageLiteOrBuilder {
    private String address_ = "";
    private String network_ = "";

    private NetworkInfo() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkInfo, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAddress(String value) {
            value.getClass();
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        public Builder setNetwork(String value) {
            value.getClass();
            copyOnWrite();
            instance.network_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"address_", "network_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NetworkInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NetworkInfo>(DEFAULT_INSTANCE);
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

    private static final NetworkInfo DEFAULT_INSTANCE;

    static {
        NetworkInfo defaultInstance = new NetworkInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NetworkInfo.class, defaultInstance);
    }

    private static volatile Parser<NetworkInfo> PARSER;
}
