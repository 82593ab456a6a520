/*
 * Lists update kinds; only firmware update is defined.
 */
package unnamed;

public enum UpdateKind {
    FIRMWARE_UPDATE
}
