package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommandResultMessage extends GeneratedMessageLite<CommandResultMessage, CommandResultMessageBuilder> implements MessageLiteOrBuilder {
    private static final CommandResultMessage DEFAULT_INSTANCE;
    public static final int MAC_FIELD_NUMBER = 1;
    public static final int CMD_ID_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    private String mac_;
    private long cmdId_;
    private int code_;
    private String errorMessage_;

    public CommandResultMessage() {
        this.mac_ = "";
        this.errorMessage_ = "";
    }

    public static void setCmdId(CommandResultMessage message, long value) {
        message.cmdId_ = value;
    }

    public static void setCode(CommandResultMessage message, Internal.EnumLite value) {
        message.getClass();
        message.code_ = value.getNumber();
    }

    public static void setErrorMessage(CommandResultMessage message, String value) {
        message.getClass();
        value.getClass();
        message.errorMessage_ = value;
    }

    public static void setMac(CommandResultMessage message, String value) {
        message.getClass();
        value.getClass();
        message.mac_ = value;
    }

    public static CommandResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandResultMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandResultMessageBuilder newBuilderForDefault() {
        return (CommandResultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommandResultMessage();
            case NEW_BUILDER:
                return new CommandResultMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = new Object[] {
                        "mac_", "cmdId_", "code_", "errorMessage_"
                };
                // Encoded layout of the four fields listed above
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0003\u0003\f\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommandResultMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new CommandResultMessage();
        GeneratedMessageLite.registerDefaultInstance(CommandResultMessage.class, DEFAULT_INSTANCE);
    }
}
