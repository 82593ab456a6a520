/*
 * Pairs a storage volume with a directory file and compares instances by both values.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RealDirectoryInfo implements DirectoryInfo {
    public final File file;
    public final StorageInfo storage;

    public RealDirectoryInfo(StorageInfo storage, File file) {
        this.storage = storage;
        this.file = file;
        new File(storage.mountPoint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealDirectoryInfo)) {
            return false;
        }
        RealDirectoryInfo realDirectoryInfo = (RealDirectoryInfo) other;
        // Both storage and file must match; Intrinsics.areEqual also treats two nulls as equal.
        if (Intrinsics.areEqual(this.storage, realDirectoryInfo.storage) && Intrinsics.areEqual(this.file, realDirectoryInfo.file)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.DirectoryInfo
    public final StorageInfo getStorage() {
        return this.storage;
    }

    public final int hashCode() {
        // Combines hashes as file + 31 * storage, using the same two fields as equals; e.g. file
        // hash 5 and storage hash 2 give 5 + 62 = 67.
        return this.file.hashCode() + (this.storage.hashCode() * 31);
    }

    public final String toString() {
        return "RealDirectoryInfo(storage=" + this.storage + ", file=" + this.file + ")";
    }
}
