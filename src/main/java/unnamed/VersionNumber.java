/*
 * Holds a version as an int array and caches the first three entries as major, minor and patch,
 * with -1 for any that are absent; entries after the third are kept as extras. It supports
 * ordering against a given triple, a compatibility test against another version, value equality
 * and a dotted string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class VersionNumber {
    public final int[] parts;
    public final int major;
    public final int minor;
    public final int patch;

    public final List extras;

    public VersionNumber(int... parts) {
        Intrinsics2.checkNotNullParameter(parts, "numbers");
        this.parts = parts;
        Integer major = IntArrays.getOrNull(parts, 0);
        this.major = major == null ? -1 : major.intValue();
        Integer minor = IntArrays.getOrNull(parts, 1);
        this.minor = minor == null ? -1 : minor.intValue();
        Integer patch = IntArrays.getOrNull(parts, 2);
        this.patch = patch == null ? -1 : patch.intValue();
        List extras;
        // Extras are the entries from index 3 to the end, so {1, 2, 3, 7, 9} gives [7, 9].
        if (parts.length > 3) {
            IntArrayList2 list = new IntArrayList2(parts);
            int length = parts.length;
            extras = CollectionUtils.toList(new IntSlice(list, 3, length));
        } else {
            // Three or fewer parts leave extras as KeyValuesSchema.INSTANCE.
            extras = KeyValuesSchema.INSTANCE;
        }
        this.extras = extras;
    }

    /**
     * Compares major, then minor, then patch. Version 2.5.0 against (2, 4, 9) gives true, because
     * minor 5 beats 4 before patch is looked at.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int i = this.major;
        if (i > major) {
            return true;
        }
        if (i < major) {
            return false;
        }
        int i2 = this.minor;
        if (i2 > minor) {
            return true;
        }
        if (i2 < minor) {
            return false;
        }
        return this.patch >= patch;
    }

    public final boolean isCompatibleWith(VersionNumber versionNumber) {
        Intrinsics2.checkNotNullParameter(versionNumber, "ourVersion");
        int i = versionNumber.minor;
        int i2 = versionNumber.major;
        int i3 = this.major;
        // Major 0 needs both major and minor to match exactly. Otherwise the majors must match and
        // this minor may not exceed ours, so 1.2 is compatible with our 1.3 but 1.4 is not.
        if (i3 == 0) {
            return i2 == 0 && this.minor == i;
        }
        if (i3 == i2 && this.minor <= i) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the same runtime class and compares the cached fields and extras, not the
        // raw array.
        if (obj != null && Intrinsics2.areEqual(getClass(), obj.getClass())) {
            VersionNumber that = (VersionNumber) obj;
            if (this.major == that.major && this.minor == that.minor && this.patch == that.patch && Intrinsics2.areEqual(this.extras, that.extras)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.major;
        int hashCode = (i * 31) + this.minor + i;
        int hashCode2 = (hashCode * 31) + this.patch + hashCode;
        return this.extras.hashCode() + (hashCode2 * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        ArrayList result = new ArrayList();
        // Printing stops at the first -1, so {1, 2, -1, 4} prints "1.2", and an array that is
        // empty or starts with -1 prints "unknown".
        for (int part : this.parts) {
            if (part != -1) {
                result.add(Integer.valueOf(part));
            } else {
                break;
            }
        }
        if (result.isEmpty()) {
            return "unknown";
        }
        return CollectionUtils.joinToString$default(result, ".", null, null, null, 62);
    }
}
