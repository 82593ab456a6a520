package unnamed;

/** How a video track's picture is projected (libvlc's codes 0, 1 and 256). */
public enum ProjectionType {
    RECTANGULAR,
    EQUI_RECTANGULAR,
    CUBE_MAP_LAYOUT_STANDARD,
    UNKNOWN
}
