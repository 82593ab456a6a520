/*
 * Immutable pair of an alignment and a scale mode, with two shared presets. Equality compares both
 * fields by reference, and toString joins them with one space.
 */
package unnamed;

public final class PreserveAspectRatio {
    /**
     * STRETCH carries a null scale, so its toString ends in "null".
     */
    public static final PreserveAspectRatio STRETCH = new PreserveAspectRatio(Align.none, null);
    public static final PreserveAspectRatio LETTERBOX = new PreserveAspectRatio(Align.xMidYMid, ScaleMode.meet);
    public final Align alignment;
    public final ScaleMode scale;

    public PreserveAspectRatio(Align align, ScaleMode scaleMode) {
        this.alignment = align;
        this.scale = scaleMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreserveAspectRatio other = (PreserveAspectRatio) o;
        // Null scales match each other, so any two instances built from Align.none and null are
        // equal.
        return this.alignment == other.alignment && this.scale == other.scale;
    }

    @Override
    public final String toString() {
        return this.alignment + " " + this.scale;
    }

}
