/*
 * Value record for a storage entry with uuid, name, mount point and default flag. It is read from
 * JSON through the annotated constructor and written back through getters under the same keys.
 * Equality compares all four fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class Storage {
    public final String mountPoint;
    public final String name;
    public final boolean pvrDefault;
    public final String uuid;

    @JsonCreator
    public Storage(@JsonProperty("uuid") String uuid, @JsonProperty("name") String name, @JsonProperty("mount_point") String mountPoint, @JsonProperty("is_pvr_default") boolean pvrDefault) {
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(mountPoint, "mountPoint");
        this.uuid = uuid;
        this.name = name;
        this.mountPoint = mountPoint;
        this.pvrDefault = pvrDefault;
    }

    /**
     * Builds a new instance from the four given values and leaves this one unchanged, with the
     * same null rules as the constructor.
     */
    public final Storage copy(@JsonProperty("uuid") String uuid, @JsonProperty("name") String name, @JsonProperty("mount_point") String mountPoint, @JsonProperty("is_pvr_default") boolean pvrDefault) {
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(mountPoint, "mountPoint");
        return new Storage(uuid, name, mountPoint, pvrDefault);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Storage)) {
            return false;
        }
        Storage storage = (Storage) obj;
        if (!Intrinsics2.areEqual(this.uuid, storage.uuid)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.name, storage.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.mountPoint, storage.mountPoint)) {
            return false;
        }
        return this.pvrDefault == storage.pvrDefault;
    }

    @JsonProperty("mount_point")
    public final String getMountPoint() {
        return this.mountPoint;
    }

    @JsonProperty("name")
    public final String getName() {
        return this.name;
    }

    @JsonProperty("uuid")
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final int hashCode() {
        String str = this.uuid;
        // A null uuid contributes 0. name and mountPoint are then folded in through
        // HashCodes.combine with multiplier 31.
        int hashCode = str == null ? 0 : str.hashCode();
        int d2 = HashCodes.combine(this.name, hashCode * 31, 31);
        int d3 = HashCodes.combine(this.mountPoint, d2, 31);
        boolean z2 = this.pvrDefault;
        int i = 0;
        // A true flag adds 1 to the hash and false adds 0.
        if (z2) {
            i = 1;
        }
        return d3 + i;
    }

    /**
     * Serialized under the key is_pvr_default.
     */
    @JsonProperty("is_pvr_default")
    public final boolean isPvrDefault() {
        return this.pvrDefault;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Storage(uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mountPoint=");
        sb.append(this.mountPoint);
        sb.append(", isPvrDefault=");
        return StringBuilderHelper.finishWithBoolean(sb, this.pvrDefault, ")");
    }
}
