package unnamed;

/** A video track's orientation (libvlc's codes 0 to 7 in this order). */
public enum OrientationType {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    UNKNOWN
}
