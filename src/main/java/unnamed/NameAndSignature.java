/*
 * Immutable key pairing a MemberName with a signature string; two instances are equal when
 * Intrinsics2.a accepts both the names and the signatures, and the hash combines both parts.
 */
package unnamed;

public final class NameAndSignature {

    public final MemberName name;
    public final String signature;

    public NameAndSignature(MemberName memberName, String str) {
        // The signature is passed to Intrinsics2.r under the label "signature"; the name is not
        // passed to it.
        Intrinsics2.r(str, "signature");
        this.name = memberName;
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature nameAndSignature = (NameAndSignature) obj;
        MemberName memberName = nameAndSignature.name;
        MemberName memberName2 = this.name;
        if (!Intrinsics2.a(memberName2, memberName)) {
            return false;
        }
        return Intrinsics2.a(this.signature, nameAndSignature.signature);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus signature hash: a name hash of 2 and a signature hash of 5 give
        // 2 * 31 + 5 = 67.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ")";
    }
}
