package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InfoList extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public InfoList() {
    info_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int INFO_FIELD_NUMBER = 1;
  private Internal.ProtobufList info_;

  private static final InfoList DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new InfoList();
    GeneratedMessageLite.registerDefaultInstance(
        InfoList.class, DEFAULT_INSTANCE
    );
  }

  public static void addInfo(InfoList list, ConfigMessage info) {
    list.getClass();
    Internal.ProtobufList current = list.info_;
    if (!current.isModifiable()) {
      list.info_ = GeneratedMessageLite.mutableCopy(current);
    }
    list.info_.add(info);
  }

  public static InfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsBuilder2 newBuilder() {
    return (SettingsBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1
  ) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InfoList();
      }
      case NEW_BUILDER: {
        return new SettingsBuilder2();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] { "info_", ConfigMessage.class };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
                + "\u0001\u001b",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (InfoList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser
                  = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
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
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser PARSER;
}
