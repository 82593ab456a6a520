package unnamed;

public abstract class ExtensionSchemas {
    /**
     * The lite schema is created eagerly and is always available.
     */
    public static final ExtensionSchemaImpl lite = new ExtensionSchemaImpl();
    public static final ExtensionSchemaImpl full;

    // The full schema is only available when the full protobuf runtime is on the classpath; otherwise null.
    static {
        ExtensionSchemaImpl schema = null;
        // Any reflection failure, such as a missing class or constructor, is swallowed and leaves
        // full null.
        try {
            schema = (ExtensionSchemaImpl) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        full = schema;
    }
}
