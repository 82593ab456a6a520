/*
 * Serializable ByteArrayHash over a byte array, stored by reference, with a fixed serialVersionUID
 * of 0.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedByteString extends ByteArrayHash implements Serializable {
    private static final long serialVersionUID = 0;
    final byte[] bytes;

    public SerializedByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
