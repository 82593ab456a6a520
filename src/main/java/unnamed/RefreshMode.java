/*
 * Four refresh modes as bare constants, with no fields or methods.
 */
package unnamed;

public enum RefreshMode {
    FULL,
    PAGED,
    SLOW,
    FAST;
}
