/*
 * Compares certificates by their byte contents. The constructor keeps Arrays.hashCode of the
 * 25-byte input, and that value serves as both hashCode and getHashCode, while subclasses supply
 * the bytes through getCertificateBytes. equals uses the hash as a quick filter, then unwraps the
 * other side's certificate and compares the full arrays.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHolder extends GoogleCertificateBase {

    public final int bytesHash;

    public CertificateHolder(byte[] bytes) {
        // Passes to the check whether the input is exactly 25 bytes; the array itself is not
        // stored, only its hash.
        LazyKt.checkArgument(bytes.length == 25);
        this.bytesHash = Arrays.hashCode(bytes);
    }

    public static byte[] getAsciiBytes(String str) {
        try {
            // ISO-8859-1 gives one byte per char and must exist on every Java platform, so the
            // AssertionError branch is not expected to run.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getHashCode() {
        return this.bytesHash;
    }

    @Override
    public final ObjectWrapper getGoogleCertificate() {
        return new ActivityWrapper(getCertificateBytes());
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof CertificateHolderLike)) {
            try {
                CertificateHolderLike certificate = (CertificateHolderLike) other;
                // A hash mismatch ends the comparison before the remote certificate is fetched.
                if (certificate.getHashCode() != this.bytesHash) {
                    return false;
                }
                ObjectWrapper wrapper = certificate.getGoogleCertificate();
                if (wrapper == null) {
                    return false;
                }
                return Arrays.equals(getCertificateBytes(), (byte[]) ActivityWrapper.unwrap(wrapper));
            } catch (RemoteException e) {
                // A failed remote fetch counts as not equal instead of propagating.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bytesHash;
    }
}
