/*
 * Gives the superclass only the first 25 bytes, yet getCertificateBytes returns the whole array.
 */
package unnamed;

import java.util.Arrays;

public final class TruncatedBytes extends CertificateHolder {
    public final byte[] data;

    public TruncatedBytes(byte[] bytes) {
        // copyOfRange zero-pads arrays shorter than 25.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override // unnamed.CertificateHolder
    public final byte[] getCertificateBytes() {
        return this.data;
    }
}
