/*
 * Lists three privacy levels: none, integrity only, and privacy with integrity.
 */
package unnamed;

public enum PrivacyMode {

    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
