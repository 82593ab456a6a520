/*
 * Holds four mutable booleans; only enabled starts as true.
 */
package unnamed;

public final class FeatureFlags {
    public boolean enabled = true;
    public boolean muted   = false;
    public boolean visible = false;
    public boolean locked  = false;
}
