/*
 * The four corners of a rectangle, top or bottom by left or right.
 */
package unnamed;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
