package unnamed;

public final class CommandListMessage
extends ProtoMessageBase
implements BuilderOwner {
    public static final int CHECKAPPVERSION_FIELD_NUMBER = 7;
    public static final int CMD_EXT_FIELD_NUMBER = 8;
    public static final int COMMANDS_FIELD_NUMBER = 5;
    public static final int FEATURES_FIELD_NUMBER = 6;
    private static volatile ProtoParser PARSER;
    private static final CommandListMessage DEFAULT_INSTANCE = new CommandListMessage();
    private ProtoList commands_ = ProtoMessageBase.emptyProtobufList();
    private ProtoList features_ = ProtoMessageBase.emptyProtobufList();
    private ProtoList checkAppVersion_ = ProtoMessageBase.emptyProtobufList();
    private ProtoList cmdExt_ = ProtoMessageBase.emptyProtobufList();

    static {
        ProtoMessageBase.registerDefaultInstance(CommandListMessage.class, DEFAULT_INSTANCE);
    }

    public static CommandListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandListMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getCheckAppVersionList() {
        return this.checkAppVersion_;
    }

    public final ProtoList getCommandsList() {
        return this.commands_;
    }

    public final ProtoList getFeaturesList() {
        return this.features_;
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object object, Object object2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommandListMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder(10);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"commands_", DeviceCommand.class, "features_", FeatureEntry.class, "checkAppVersion_", AppVersionCheck.class, "cmdExt_", CommandExtension.class};
                String string2 = "\u0000\u0004\u0000\u0000\u0005\b\u0004\u0000\u0004\u0000\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b";
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, string2, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CommandListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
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
