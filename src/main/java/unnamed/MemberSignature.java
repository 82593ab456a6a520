/*
 * A value wrapper around one signature string. Its equality, hash code and text form all derive
 * from that single string.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignature)) {
            return false;
        }
        return Intrinsics2.areEqual(signature, ((MemberSignature) obj).signature);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null signature, because hashCode is called on it directly.
        return signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + signature + ")";
    }
}
