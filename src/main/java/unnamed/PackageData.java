/*
 * Immutable value of a name and three ints. equals, hashCode and toString all use the four fields
 * in the order name, version, icon, banner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageData {

    public final String name;

    public final int version;

    public final int icon;

    public final int banner;

    /**
     * The constructor takes the ints before the name, unlike the field order, so callers pass
     * version, icon, banner and then name.
     */
    public PackageData(int version, int icon, int banner, String name) {
        this.name = name;
        this.version = version;
        this.icon = icon;
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PackageData)) return false;
        PackageData packageData = (PackageData) object;
        if (!Intrinsics.areEqual(this.name, packageData.name)) return false;
        if (this.version != packageData.version) return false;
        if (this.icon != packageData.icon) return false;
        return this.banner == packageData.banner;
    }

    @Override
    public final int hashCode() {
        // hashCode throws NullPointerException for a null name, though equals compares null names
        // without failing.
        int result = this.name.hashCode() * 31;
        int versionHash = Integer.valueOf(this.version).hashCode();
        // The fields fold with multiplier 31, and Integer.hashCode is the value itself. For name
        // hash 1, version 2, icon 3 and banner 4: (1*31+2)*31 = 1023, +3 = 1026, *31 = 31806, +4 =
        // 31810.
        result = Integer.valueOf(this.icon).hashCode() + (result + versionHash) * 31;
        return Integer.valueOf(this.banner).hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "PackageData(name=" + this.name + ", version=" + this.version + ", icon=" + this.icon + ", banner=" + this.banner + ')';
    }
}
