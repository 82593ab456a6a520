package unnamed;

public final class ProtoMessage4 extends di4 implements BuilderOwner {

	private static final ProtoMessage4 DEFAULT_INSTANCE;
	private static volatile MarkerInterface PARSER;

	@Override
	public final Object dynamicMethod(ProtoGenerator protoGenerator, Object obj, Object obj2) {
		ProtoGenerator justProtoGenerator = ProtoGenerator.values()[protoGenerator.ordinal()];
		if (justProtoGenerator != ProtoGenerator.NEW_MUTABLE_INSTANCE) {
			if (justProtoGenerator != ProtoGenerator.NEW_BUILDER) {
				if (justProtoGenerator == ProtoGenerator.BUILD_MESSAGE_INFO) {
					return di4.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
				}
				if (justProtoGenerator != ProtoGenerator.GET_DEFAULT_INSTANCE) {
					if (justProtoGenerator == ProtoGenerator.GET_PARSER) {
						MarkerInterface parser = PARSER;
						if (parser == null) {
							synchronized (ProtoMessage4.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					} else if (justProtoGenerator == ProtoGenerator.GET_MEMOIZED_IS_INITIALIZED) {
						return (byte) 1;
					} else {
						if (justProtoGenerator != ProtoGenerator.SET_MEMOIZED_IS_INITIALIZED) {
							throw new UnsupportedOperationException();
						}
						return null;
					}
				}
				return DEFAULT_INSTANCE;
			} else {
				return new MessageBuilder(11);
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
		di4.registerDefaultInstance(ProtoMessage4.class, instance);
	}
}
