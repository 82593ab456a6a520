package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.messages answer: the messages not yet delivered to the device (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class MessagesResponse extends GeneratedMessageLite<MessagesResponse, MessagesResponse.Builder> implements MessageLiteOrBuilder {
    public static final int MESSAGES_FIELD_NUMBER = 1;

    private Internal.ProtobufList<ServerMessage> messages_ = emptyProtobufList();

    private MessagesResponse() {
    }

    public java.util.List<ServerMessage> getMessagesList() {
        return messages_;
    }

    public int getMessagesCount() {
        return messages_.size();
    }

    private void addMessages(ServerMessage value) {
        value.getClass();
        if (!messages_.isModifiable()) {
            messages_ = GeneratedMessageLite.mutableCopy(messages_);
        }
        messages_.add(value);
    }

    public static MessagesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MessagesResponse, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addMessages(ServerMessage value) {
            copyOnWrite();
            instance.addMessages(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessagesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"messages_", ServerMessage.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MessagesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MessagesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MessagesResponse>(DEFAULT_INSTANCE);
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

    private static final MessagesResponse DEFAULT_INSTANCE;

    static {
        MessagesResponse defaultInstance = new MessagesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessagesResponse.class, defaultInstance);
    }

    public static MessagesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MessagesResponse> PARSER;

    public static Parser<MessagesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
