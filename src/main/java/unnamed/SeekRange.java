/*
 * Describes the seekable window of playback as a range type with start and end instants. Value
 * equality, hashing and text form cover all three fields.
 */
package unnamed;

import java.time.Instant;

public final class SeekRange {
    /**
     * Derived in the constructor and true only when type is RangeType.EMPTY, so equals and
     * hashCode need not compare it.
     */
    public final boolean empty;
    public final RangeType type;
    public final Instant from;
    public final Instant to;

    public SeekRange(RangeType type, Instant fromMs, Instant toMs) {
        // Only type is null-checked. from and to are stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.from = fromMs;
        this.to = toMs;
        this.empty = type == RangeType.EMPTY;
    }

    @Override
    public String toString() {
        return "SeekRange(type=" + this.type + ", fromMs=" + this.from + ", toMs=" + this.to + ")";
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        // type's hash times 31 is combined with from through HashCodes.combine, and to's hash is
        // then added.
        int combined = HashCodes.combine(this.from, result, 31);
        return this.to.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SeekRange)) {
            return false;
        }

        SeekRange range = (SeekRange) other;
        // Types are compared by reference, while the instants are compared by value through
        // areEqual.
        if (this.type != range.type) {
            return false;
        }

        if (!Intrinsics.areEqual(this.from, range.from)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.to, range.to)) {
            return false;
        }

        return true;
    }
}
