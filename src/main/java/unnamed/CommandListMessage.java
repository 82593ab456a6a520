package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommandListMessage
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final int CHECKAPPVERSION_FIELD_NUMBER = 7;
    public static final int CMD_EXT_FIELD_NUMBER = 8;
    public static final int COMMANDS_FIELD_NUMBER = 5;
    public static final int FEATURES_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    private static final CommandListMessage DEFAULT_INSTANCE = new CommandListMessage();
    private Internal.ProtobufList commands_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList features_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList checkAppVersion_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList cmdExt_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandListMessage.class, DEFAULT_INSTANCE);
    }

    public static CommandListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandListMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getCheckAppVersionList() {
        return this.checkAppVersion_;
    }

    public final Internal.ProtobufList getCommandsList() {
        return this.commands_;
    }

    public final Internal.ProtobufList getFeaturesList() {
        return this.features_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object object, Object object2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommandListMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilderLite(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"commands_", DeviceCommand.class, "features_", FeatureEntry.class, "checkAppVersion_", AppVersionCheck.class, "cmdExt_", CommandExtension.class};
                String string2 = "\u0000\u0004\u0000\u0000\u0005\b\u0004\u0000\u0004\u0000\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string2, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommandListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
