/*
 * Value describing one storage volume: its type, validity, mount point and paths, identifiers,
 * flags and total and free sizes. Only type and mountPoint are required non-null; equals compares
 * every field in declaration order, and hashCode folds every field with multiplier 31, treating a
 * null path, uuid, obbPath or state as 0.
 */
package unnamed;

public final class StorageInfo {
    public final StorageType type;
    public final boolean valid;
    public final String mountPoint;
    public final String path;
    public final String uuid;
    public final String obbPath;
    public final String description;
    public final boolean removable;
    public final boolean primary;
    public final boolean emulated;
    public final String state;
    public final long sizeTotal;
    public final long freeSize;
    
    /**
     * type and mountPoint are checked non-null; every other string may be null, and no range is
     * enforced on the sizes.
     */
    public StorageInfo(final StorageType type, final boolean valid, final String mountPoint, final String path, final String uuid, final String obbPath, final String description, final boolean removable, final boolean primary, final boolean emulated, final String state, final long sizeTotal, final long freeSize) {
        Intrinsics2.checkNotNullParameter(type, "type");
        Intrinsics2.checkNotNullParameter(mountPoint, "mountPoint");
        this.type = type;
        this.valid = valid;
        this.mountPoint = mountPoint;
        this.path = path;
        this.uuid = uuid;
        this.obbPath = obbPath;
        this.description = description;
        this.removable = removable;
        this.primary = primary;
        this.emulated = emulated;
        this.state = state;
        this.sizeTotal = sizeTotal;
        this.freeSize = freeSize;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageInfo)) {
            return false;
        }
        // type is compared by reference rather than with equals.
        if (this.type != ((StorageInfo)other).type) {
            return false;
        }
        if (this.valid != ((StorageInfo)other).valid) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.mountPoint, ((StorageInfo)other).mountPoint)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.path, ((StorageInfo)other).path)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.uuid, ((StorageInfo)other).uuid)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.obbPath, ((StorageInfo)other).obbPath)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.description, ((StorageInfo)other).description)) {
            return false;
        }
        if (this.removable != ((StorageInfo)other).removable) {
            return false;
        }
        if (this.primary != ((StorageInfo)other).primary) {
            return false;
        }
        if (this.emulated != ((StorageInfo)other).emulated) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.state, ((StorageInfo)other).state)) {
            return false;
        }
        // The sizes are compared last, as exact long values.
        if (this.sizeTotal != ((StorageInfo)other).sizeTotal) {
            return false;
        }
        if (this.freeSize != ((StorageInfo)other).freeSize) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The running hash starts from type, which must be non-null; each boolean contributes 1
        // for true and 0 for false.
        int hashCode = this.type.hashCode();
        final int valid = this.valid ? 1 : 0;
        // The seed passed along already has type and valid folded in: a type hash of 5 with valid
        // true gives (5*31+1)*31 = 4836.
        final int hashCode2 = ArrayGrowth.combineString(this.mountPoint, (hashCode * 31 + valid) * 31, 31);
        final String path = this.path;
        int hashCode3 = 0;
        int hashCode4;
        // Each nullable string here contributes 0 when null, so hashing never dereferences a null.
        if (path == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = path.hashCode();
        }
        final String uuid = this.uuid;
        int hashCode5;
        if (uuid == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = uuid.hashCode();
        }
        final String obbPath = this.obbPath;
        int hashCode6;
        if (obbPath == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = obbPath.hashCode();
        }
        // The hash of path is added to hashCode2 directly, while uuid and obbPath are each folded
        // with a further multiply by 31, before description is combined.
        final int hashCode7 = ArrayGrowth.combineString(this.description, (((hashCode2 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31, 31);
        final int removable = this.removable ? 1 : 0;
        final int primary = this.primary ? 1 : 0;
        final int emulated = this.emulated ? 1 : 0;
        final String state = this.state;
        if (state != null) {
            hashCode3 = state.hashCode();
        }
        // removable, primary, emulated and state are folded in that order, then sizeTotal is
        // combined with that accumulator.
        final int sizeHash = HashCodes.combine(this.sizeTotal, ((((removable + hashCode7) * 31 + primary) * 31 + emulated) * 31 + hashCode3) * 31, 31);
        // freeSize enters last through Long.hashCode, which XORs its high and low 32 bits: a
        // freeSize of 4096 adds 4096.
        return Long.hashCode(this.freeSize) + sizeHash;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Storage(type=");
        sb.append(this.type);
        sb.append(", valid=");
        sb.append(this.valid);
        sb.append(", mountPoint=");
        sb.append(this.mountPoint);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", obbPath=");
        sb.append(this.obbPath);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", removable=");
        sb.append(this.removable);
        sb.append(", primary=");
        sb.append(this.primary);
        sb.append(", emulated=");
        sb.append(this.emulated);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", sizeTotal=");
        sb.append(this.sizeTotal);
        sb.append(", freeSize=");
        return LongHashCombiner.finish(sb, this.freeSize, ")");
    }
}
