/*
 * A base class whose two checks both return false unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureSupport {

    public boolean isEnabledFor(int[] values) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
