/*
 * Singleton that reports whether a class extends fi4. For such a class it gets message info by
 * calling b with BUILD_MESSAGE_INFO on the object that fi4.c returns for it.
 */
package unnamed;

public final class MessageInfoFactory implements om6 {

	public static final MessageInfoFactory INSTANCE;

	static {
		INSTANCE = new MessageInfoFactory();
	}

	@Override
	public final boolean b(Class cls) {
		return fi4.class.isAssignableFrom(cls);
	}

	@Override
	public final mm6 a(Class cls) {
		if (!fi4.class.isAssignableFrom(cls)) {
			throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
		}
		// Any exception from the lookup is rethrown unchecked, with the class name in the message.
		try {
			return (mm6)fi4.c(cls.asSubclass(fi4.class)).b(ci4.BUILD_MESSAGE_INFO);
		}
		catch (Exception e) {
			throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
		}
	}
}
