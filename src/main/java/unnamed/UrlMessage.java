package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UrlMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FROMURLS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TOURL_FIELD_NUMBER = 2;
    private static final UrlMessage DEFAULT_INSTANCE = new UrlMessage();
    private Internal.ProtobufList fromUrls_ = GeneratedMessageLite.emptyProtobufList();
    private String toUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UrlMessage.class, DEFAULT_INSTANCE);
    }

    public static UrlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UrlMessage();
            case NEW_BUILDER:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"fromUrls_", "toUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UrlMessage.class) {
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
