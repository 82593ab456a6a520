/*
 * Three possible results, one of which each OverrideResult value holds: OVERRIDABLE, INCOMPATIBLE
 * or CONFLICT.
 */
package unnamed;

public enum OverrideResult {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT;
}
