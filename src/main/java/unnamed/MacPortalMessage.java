package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MacPortalMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MAC_FIELD_NUMBER = 1;
    public static final int PORTAL_FIELD_NUMBER = 2;
    private static final MacPortalMessage DEFAULT_INSTANCE;
    private Portal portal_;
    private String mac_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(MacPortalMessage.class, DEFAULT_INSTANCE = new MacPortalMessage());
    }

    public MacPortalMessage() {
        super();
        this.mac_ = "";
    }

    public static void setMac(final MacPortalMessage obj, final String s) {
        obj.getClass();
        s.getClass();
        obj.mac_ = s;
    }

    public static void setPortal(final MacPortalMessage obj, final Portal portal_) {
        obj.getClass();
        portal_.getClass();
        obj.portal_ = portal_;
    }

    public static MacPortalMessage getDefaultInstance() {
        return MacPortalMessage.DEFAULT_INSTANCE;
    }

    public static MacPortalMessage defaultInstance() {
        return MacPortalMessage.DEFAULT_INSTANCE;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) MacPortalMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return MacPortalMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser;
                if ((parser = MacPortalMessage.PARSER) == null) {
                    synchronized (MacPortalMessage.class) {
                        if ((parser = MacPortalMessage.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser(MacPortalMessage.DEFAULT_INSTANCE);
                            MacPortalMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(MacPortalMessage.DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\t", new Object[] { "mac_", "portal_" });
            }
            case NEW_BUILDER: {
                return new ProtoMessageBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new MacPortalMessage();
            }
        }
    }
}
