package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Session.commandResponse request: how a command of the service ended on the device (protobuf lite message of the maker's session service, in the form protoc gives it). */
public final class CommandResponse extends GeneratedMessageLite<CommandResponse, CommandResponse.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ID_FIELD_NUMBER = 1;
    public static final int COMMAND_ID_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int SUCCESS_FIELD_NUMBER = 4;

    private String clientId_ = "";
    private String commandId_ = "";
    private String message_ = "";
    private boolean success_;

    private CommandResponse() {
    }

    public String getClientId() {
        return clientId_;
    }

    private void setClientId(String value) {
        value.getClass();
        clientId_ = value;
    }

    public String getCommandId() {
        return commandId_;
    }

    private void setCommandId(String value) {
        value.getClass();
        commandId_ = value;
    }

    public String getMessage() {
        return message_;
    }

    private void setMessage(String value) {
        value.getClass();
        message_ = value;
    }

    public boolean getSuccess() {
        return success_;
    }

    private void setSuccess(boolean value) {
        success_ = value;
    }

    public static CommandResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommandResponse, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClientId(String value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public Builder setCommandId(String value) {
            copyOnWrite();
            instance.setCommandId(value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommandResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"clientId_", "commandId_", "message_", "success_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CommandResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CommandResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CommandResponse>(DEFAULT_INSTANCE);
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

    private static final CommandResponse DEFAULT_INSTANCE;

    static {
        CommandResponse defaultInstance = new CommandResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandResponse.class, defaultInstance);
    }

    public static CommandResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommandResponse> PARSER;

    public static Parser<CommandResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
