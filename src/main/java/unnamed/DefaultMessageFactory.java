/*
 * Message factory preset with the default StreamMetadata2 instance.
 */
package unnamed;

public final class DefaultMessageFactory extends MessageFactory {
    public DefaultMessageFactory() {
        super(StreamMetadata2.getDefaultInstance());
    }
}
