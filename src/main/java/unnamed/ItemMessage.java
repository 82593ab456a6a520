package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The message ItemBuilder builds (the first commit names it Item, which the build holds as the lists' row interface; SystemInfoProvider fills it with the device's Build.VERSION fields): the six fields its setters write. */
public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private String url_ = "";
    private int count_;
    private String icon_ = "";

    static {
        ItemMessage message = new ItemMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, message);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemMessage newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTitle(ItemMessage message, String value) {
        value.getClass();
        message.title_ = value;
    }

    public static void setSubtitle(ItemMessage message, String value) {
        value.getClass();
        message.subtitle_ = value;
    }

    public static void setDescription(ItemMessage message, String value) {
        value.getClass();
        message.description_ = value;
    }

    public static void setUrl(ItemMessage message, String value) {
        value.getClass();
        message.url_ = value;
    }

    public static void setCount(ItemMessage message, int value) {
        message.count_ = value;
    }

    public static void setIcon(ItemMessage message, String value) {
        value.getClass();
        message.icon_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemMessage();
            case NEW_BUILDER:
                return new ItemBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208", new Object[]{"title_", "subtitle_", "description_", "url_", "count_", "icon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemMessage.class) {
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
