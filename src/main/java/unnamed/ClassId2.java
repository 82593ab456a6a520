/*
 * Identifies a class by a package value plus a class name relative to it. Equality and hashing use
 * both parts, and toString gives a slash-separated text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassId2 {
    public final iz6 relativeClassName;
    public final v04 packageName;

    static {
        v04.j(iz6.g("<local>"));
    }

    /**
     * A null package is rejected, with the parameter name packageName, but the relative name is
     * not checked.
     */
    public ClassId2(v04 packageFqName, iz6 memberName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageName");
        this.packageName = packageFqName;
        this.relativeClassName = memberName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId2)) {
            return false;
        }
        ClassId2 classId2 = (ClassId2) obj;
        if (!Intrinsics.areEqual(this.packageName, classId2.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeClassName, classId2.relativeClassName)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    /**
     * Works out to package * 29791 + relative * 31, so hashes 1 and 2 give 29791 + 62 = 29853.
     */
    public final int hashCode() {
        return ((this.relativeClassName.hashCode() + ((this.packageName.hashCode() * 31) + 0) * 31) * 31) + 0;
    }

    /**
     * Joins three pieces: the result of raa.b0 on the package's b() text, a slash, and the
     * relative name's string form.
     */
    public final String toString() {
        return raa.b0(this.packageName.b(), '.', '/') + "/" + this.relativeClassName;
    }
}
