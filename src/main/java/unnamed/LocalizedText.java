package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalizedText extends GeneratedMessageLite<LocalizedText, LocalizedText.Builder> implements MessageLiteOrBuilder {
  public static final int LANGUAGE_FIELD_NUMBER = 1;
  public static final int TEXT_FIELD_NUMBER = 2;
  private static final LocalizedText DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private String language_ = "";
  private String text_ = "";

  static {
    LocalizedText defaultInstance = new LocalizedText();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LocalizedText.class, defaultInstance);
  }

  public static LocalizedText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LocalizedText();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
        Object[] firstWeight = {"language_", "text_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", firstWeight);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser =
            PARSER;
        if (parser == null) {
          synchronized (LocalizedText.class) {
            parser =
                PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER =
                  parser;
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

  public final String getText() {
    return text_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<LocalizedText, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
