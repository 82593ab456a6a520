/*
 * Hands the serializer set built by ProgramFeedSerializers.create() to the SerializerFactory
 * superclass.
 */
package unnamed;

public final class ProgramFeedSerializerFactory extends SerializerFactory {
    public ProgramFeedSerializerFactory() {
        super(ProgramFeedSerializers.create());
    }
}
