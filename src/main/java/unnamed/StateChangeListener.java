/*
 * Callback interface with one no-argument method that signals a change of state.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged();
}
