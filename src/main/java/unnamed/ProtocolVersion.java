/*
 * Version number with a strictMatching flag that decides how isCurrentCompatible compares it
 * against CURRENT, 1.5.1.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolVersion extends VersionNumber {
    public static final ProtocolVersion CURRENT = new ProtocolVersion(1, 5, 1);
    public final boolean strictMatching;

    static {
        new ProtocolVersion();
    }

    public ProtocolVersion(int... iArr) {
        this(false, iArr);
    }

    /**
     * Version 1.0 is never compatible. In strict mode the check defers to isCompatibleWith.
     * Otherwise the major must equal 1 and the minor may be at most one above 5, so 1.6 passes
     * while 1.7 and 2.5 fail.
     */
    public final boolean isCurrentCompatible() {
        boolean z = false;
        int i = this.minor;
        int i2 = this.major;
        if (i2 != 1 || i != 0) {
            VersionNumber current = CURRENT;
            if (this.strictMatching ? isCompatibleWith(current) : i2 == current.major && i <= current.minor + 1) {
                z = true;
            }
        }
        return z;
    }

    public ProtocolVersion(boolean z, int[] iArr) {
        // Copying the array means later changes to the caller's array do not change this version.
        super(Arrays.copyOf(iArr, iArr.length));
        Intrinsics2.checkNotNullParameter(iArr, "versionArray");
        this.strictMatching = z;
    }
}
