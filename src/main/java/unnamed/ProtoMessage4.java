package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProtoMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	private static final ProtoMessage4 DEFAULT_INSTANCE;
	private static volatile Parser PARSER;

	@Override
	public final Object dynamicMethod(MethodToInvoke protoGenerator, Object obj, Object obj2) {
		MethodToInvoke justProtoGenerator = MethodToInvoke.values()[protoGenerator.ordinal()];
		if (justProtoGenerator != MethodToInvoke.NEW_MUTABLE_INSTANCE) {
			if (justProtoGenerator != MethodToInvoke.NEW_BUILDER) {
				if (justProtoGenerator == MethodToInvoke.BUILD_MESSAGE_INFO) {
					return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
				}
				if (justProtoGenerator != MethodToInvoke.GET_DEFAULT_INSTANCE) {
					if (justProtoGenerator == MethodToInvoke.GET_PARSER) {
						Parser parser = PARSER;
						if (parser == null) {
							synchronized (ProtoMessage4.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					} else if (justProtoGenerator == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
						return (byte) 1;
					} else {
						if (justProtoGenerator != MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
							throw new UnsupportedOperationException();
						}
						return null;
					}
				}
				return DEFAULT_INSTANCE;
			} else {
				return new MessageBuilderLite(DEFAULT_INSTANCE);
			}
		}
		return new ProtoMessage4();
	}

	public static ProtoMessage4 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoMessage4 getSharedInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		ProtoMessage4 instance = new ProtoMessage4();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, instance);
	}
}
