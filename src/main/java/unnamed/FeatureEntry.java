package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * CommandListMessage's element message: a feature entry of the command list (its features, field 6) (written: no file names its fields, so it
 * carries none, and what the server sends in it is kept as unknown fields).
 */
public final class FeatureEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final FeatureEntry DEFAULT_INSTANCE = new FeatureEntry();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureEntry();
            case NEW_BUILDER:
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            default:
                throw new UnsupportedOperationException();
        }
    }
}
