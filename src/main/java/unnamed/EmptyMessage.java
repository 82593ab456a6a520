package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements BuilderOwner {
	private static final EmptyMessage DEFAULT_INSTANCE;
	private static volatile MarkerInterface PARSER;

	static {
		EmptyMessage instance = new EmptyMessage();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, instance);
	}

	public static EmptyMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static EmptyMessage getInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new EmptyMessage();
		case NEW_BUILDER:
			return new MessageBuilder(6);
		case BUILD_MESSAGE_INFO:
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			MarkerInterface parser = PARSER;
			if (parser == null) {
				synchronized(EmptyMessage.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}

			return parser;
		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		default:
			throw new UnsupportedOperationException();
		}
	}
}
