/*
 * Two-valued flag separating read-only access from mutable access.
 */
package unnamed;

public enum AccessMode2 {
    READ_ONLY,
    MUTABLE
}
