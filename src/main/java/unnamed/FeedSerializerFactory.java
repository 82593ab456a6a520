/*
 * Hands the serializer set built by FeedSerializers.create() to the SerializerFactory superclass.
 */
package unnamed;

public final class FeedSerializerFactory extends SerializerFactory {
    public FeedSerializerFactory() {
        super(FeedSerializers.create());
    }
}
