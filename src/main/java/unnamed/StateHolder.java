/*
 * Holds a singleton instance and a default StateStore built from DefaultClock and EmptyBody.
 */
package unnamed;

public final class StateHolder {
    public static final StateHolder instance = new StateHolder();
    public static final StateStore defaultState = new StateStore(DefaultClock.INSTANCE, EmptyBody.INSTANCE);
}
