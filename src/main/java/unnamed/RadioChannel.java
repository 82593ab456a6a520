/*
 * Value record of a radio channel. Every field is final except databaseId, which setDatabaseId can
 * overwrite after construction. equals, hashCode and toString all cover the same eleven fields,
 * databaseId included. So two channels that differ only in id are unequal, and setting the id
 * changes the hash code.
 */
package unnamed;

public final class RadioChannel implements DatabaseEntity {

    /**
     * Left non-final so setDatabaseId can replace it. The secondary constructor starts it at 0.
     */
    public long databaseId;
    public final long portalId;
    public final String channelId;
    public final String name;
    public final int number;
    public final int count;
    public final boolean open;
    public final boolean tempLink;
    public final boolean enabled;
    public final int volumeCorrection;
    public final boolean favorite;

    public RadioChannel(
            long databaseId,
            long portalId,
            String channelId,
            String name,
            int number,
            int count,
            boolean open,
            boolean tempLink,
            boolean enabled,
            int volumeCorrection,
            boolean favorite
    ) {
        this.databaseId = databaseId;
        this.portalId = portalId;
        // channelId and name must be non-null. A null one throws before its field is assigned, so
        // no object is returned.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.number = number;
        this.count = count;
        this.open = open;
        this.tempLink = tempLink;
        this.enabled = enabled;
        this.volumeCorrection = volumeCorrection;
        this.favorite = favorite;
    }

    public RadioChannel(long portalId, String channelId, String name, int number, int count, boolean open, boolean tempLink, boolean enabled, int volumeCorrection, boolean favorite) {
        // Delegates with databaseId 0L and passes every other argument through unchanged.
        this(0L, portalId, channelId, name, number, count, open, tempLink, enabled, volumeCorrection, favorite);
    }

    @Override
    public final void setDatabaseId(long databaseId) {
        // Changing the id changes hashCode and equals, so a channel already in a hash-based set or
        // map may no longer be found there.
        this.databaseId = databaseId;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares fields in declaration order and returns false at the first difference.
        // Primitives are compared with != and strings with Intrinsics.areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioChannel)) {
            return false;
        }
        RadioChannel other = (RadioChannel) o;
        if (databaseId != other.databaseId) {
            return false;
        }
        if (portalId != other.portalId) {
            return false;
        }
        if (!Intrinsics.areEqual(channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (number != other.number) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (open != other.open) {
            return false;
        }
        if (tempLink != other.tempLink) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (volumeCorrection != other.volumeCorrection) {
            return false;
        }
        return favorite == other.favorite;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with multiplier 31, and booleans contribute 1 or 0.
        // Example: databaseId 0 and portalId 1 give 31*0+1 = 1 after the first two steps.
        int result = Long.hashCode(this.databaseId);
        result = 31 * result + Long.hashCode(this.portalId);
        result = 31 * result + this.channelId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Integer.hashCode(this.number);
        result = 31 * result + Integer.hashCode(this.count);
        result = 31 * result + (this.open ? 1 : 0);
        result = 31 * result + (this.tempLink ? 1 : 0);
        result = 31 * result + (this.enabled ? 1 : 0);
        result = 31 * result + Integer.hashCode(this.volumeCorrection);
        result = 31 * result + (this.favorite ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "RadioChannel(id=" and the databaseId, then lists the other fields
        // in declaration order, e.g. "RadioChannel(id=0, portalId=5, channelId=…, …,
        // favorite=false)".
        StringBuilder builder = StringBuilders.startBuilder("RadioChannel(id=", databaseId, ", portalId=");
        builder.append(portalId);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", open=");
        builder.append(this.open);
        builder.append(", tempLink=");
        builder.append(this.tempLink);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", volumeCorrection=");
        builder.append(this.volumeCorrection);
        builder.append(", favorite=");
        return builder.append(favorite).append(")").toString();
    }
}
