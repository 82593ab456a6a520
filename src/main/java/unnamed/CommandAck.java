package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.commandResponse answer: the service took the response (no fields) (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class CommandAck extends GeneratedMessageLite<CommandAck, CommandAck.Builder> implements MessageLiteOrBuilder {


    private CommandAck() {
    }

    public static CommandAck parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommandAck, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommandAck();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {};
                String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CommandAck> parser = PARSER;
                if (parser == null) {
                    synchronized (CommandAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CommandAck>(DEFAULT_INSTANCE);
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

    private static final CommandAck DEFAULT_INSTANCE;

    static {
        CommandAck defaultInstance = new CommandAck();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandAck.class, defaultInstance);
    }

    public static CommandAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommandAck> PARSER;

    public static Parser<CommandAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
