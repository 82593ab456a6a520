/*
 * Immutable value describing an operating system by platform number, version, build version and a
 * jailbroken flag. Equality and hashing cover all four fields.
 */
package unnamed;

public final class OperatingSystem extends OsData2 {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int i, String str, String str2, boolean z) {
        this.platform = i;
        this.version = str;
        this.buildVersion = str2;
        this.jailbroken = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsData2) {
            OsData2 osData2 = (OsData2) obj;
            if (this.platform == ((OperatingSystem) osData2).platform) {
                OperatingSystem operatingSystem = (OperatingSystem) osData2;
                // version and buildVersion are dereferenced here and in hashCode, so both must be
                // non-null.
                if (!this.version.equals(operatingSystem.version) || !this.buildVersion.equals(operatingSystem.buildVersion) || this.jailbroken != operatingSystem.jailbroken) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 1000003 and XOR. The boolean contributes 1231
        // when true and 1237 when false, the same values Boolean.hashCode uses.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (true != this.jailbroken ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finishWithBoolean(new StringBuilder("OperatingSystem{platform=").append(this.platform).append(", version=").append(this.version)
                .append(", buildVersion=").append(this.buildVersion).append(", jailbroken="), this.jailbroken, "}");
    }
}
