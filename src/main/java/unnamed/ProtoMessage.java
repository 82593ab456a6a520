/*
 * Protobuf lite message with no fields of its own. One default instance is registered when the
 * class loads, and the runtime calls dynamicMethod to get new instances, builders, message info,
 * the default instance and a parser that is created lazily and shared.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        // Registration runs in static initialisation so the runtime can find the default instance
        // by class before any parsing or building.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Message info is built from the default instance with no field objects.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates the parser once; the second
                // read inside the lock stops two threads from both creating one.
                Parser markerInterface = PARSER;
                if (markerInterface == null) {
                    synchronized (ProtoMessage.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = markerInterface;
                        }
                    }
                }
                return markerInterface;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialised (1), and setting the memo does nothing
                // and returns null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                // Any other method request throws.
                throw new UnsupportedOperationException();
        }
    }
}
