/*
 * Static helpers for lite protocol messages: a shared UTF-8 charset and empty byte array, a fold
 * of 64-bit values into 32-bit hashes, and merging of two messages of the same class through a
 * fresh builder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        if (0 - 0 + 0 > Integer.MAX_VALUE) {
            try {
                throw InvalidProtoException.truncatedMessage();
            } catch (InvalidProtoException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static int hashLong(long value) {
        // Folds the high word into the low word with XOR. For example, 0x100000001 becomes
        // 0x100000000, which truncates to 0.
        return (int) (value ^ (value >>> 32));
    }

    public static GeneratedLiteMessage mergeMessages(Object message, Object other) {
        GeneratedLiteMessage base = (GeneratedLiteMessage) ((LiteMessage) message);
        GeneratedLiteBuilder builder = (GeneratedLiteBuilder) base.dynamicMethod(MessageMethod.NEW_BUILDER);
        // The builder starts from message's contents, and other is merged second.
        builder.mergeFrom(base);
        LiteMessage source = (LiteMessage) other;
        // Only instances of the class of the builder's default instance are accepted.
        if (builder.defaultInstance.getClass().isInstance(source)) {
            builder.mergeFrom((GeneratedLiteMessage) ((BaseLiteMessage) source));
            return builder.build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
}
