/*
 * Lists three thread-safety modes, SYNCHRONIZED, PUBLICATION and NONE, as plain constants with no
 * behavior.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
