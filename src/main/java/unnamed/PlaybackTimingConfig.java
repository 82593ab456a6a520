/*
 * Immutable value holding target, minimum and maximum offsets plus minimum and maximum playback
 * speeds. Equality and hashing cover all five fields. The static initializer builds DEFAULT, the
 * five bundle field keys and the creator factory, in that order.
 */
package unnamed;

public final class PlaybackTimingConfig implements BundleConvertible {

    public static final PlaybackTimingConfig DEFAULT;
    /**
     * Keys are derived from the indexes 0 through 4, one per field in constructor order.
     */
    public static final String FIELD_TARGET_OFFSET_MS;
    public static final String FIELD_MIN_OFFSET_MS;
    public static final String FIELD_MAX_OFFSET_MS;
    public static final String FIELD_MIN_PLAYBACK_SPEED;
    public static final String FIELD_MAX_PLAYBACK_SPEED;
    public static final CursorFunction CREATOR_FACTORY;

    public final long targetOffset;
    public final long minOffset;
    public final long maxOffset;
    public final float minSpeed;
    public final float maxSpeed;

    public PlaybackTimingConfig(long targetOffset, long minOffset, long maxOffset, float minSpeed, float maxSpeed) {
        this.targetOffset = targetOffset;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean yes = true;
        if (this == obj) {
            return yes;
        }

        if (!(obj instanceof PlaybackTimingConfig)) {
            return false;
        }

        PlaybackTimingConfig other = (PlaybackTimingConfig)obj;
        // Fields are compared with primitive operators. Because -0.0f == 0.0f, two configs that
        // differ only in the sign of a zero speed count as equal.
        return targetOffset != other.targetOffset || minOffset != other.minOffset || maxOffset != other.maxOffset || minSpeed != other.minSpeed || maxSpeed != other.maxSpeed ? false : yes;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as (v ^ v >>> 32), the same as Long.hashCode, and is then
        // mixed with a factor of 31.
        int result = (((int)(targetOffset ^ targetOffset >>> 32) * 31 + (int)(minOffset ^ minOffset >>> 32)) * 31 + (int)(maxOffset ^ maxOffset >>> 32)) * 31;
        // A zero speed, including -0.0f, which also fails the != 0.0f test, contributes 0. That
        // keeps hashCode consistent with equals, which treats both zeros as equal.
        result = (result + (minSpeed != 0.0f ? Float.floatToIntBits(minSpeed) : 0)) * 31;
        return result + (maxSpeed != 0.0f ? Float.floatToIntBits(maxSpeed) : 0);
    }

    static {
        // Every offset is set to Long.MIN_VALUE + 1 and both speeds to -Float.MAX_VALUE.
        DEFAULT = new PlaybackTimingConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        FIELD_TARGET_OFFSET_MS = Build2.intToStringMaxRadix(0);
        FIELD_MIN_OFFSET_MS = Build2.intToStringMaxRadix(1);
        FIELD_MAX_OFFSET_MS = Build2.intToStringMaxRadix(2);
        FIELD_MIN_PLAYBACK_SPEED = Build2.intToStringMaxRadix(3);
        FIELD_MAX_PLAYBACK_SPEED = Build2.intToStringMaxRadix(4);
        CREATOR_FACTORY = new CursorFunction(22);
    }
}
