/*
 * Ranks the three control visibility levels as hidden 0, seeking 1 and visible 2. isAtLeast and
 * isBelow compare those ranks, and each first passes its argument through checkNotNull.
 */
package unnamed;

public enum ControlsVisibility {
    HIDDEN(0),
    SEEKING(1),
    VISIBLE(2);
    private final int value;

    private ControlsVisibility(int value) {
        this.value = value;
    }

    public final boolean isAtLeast(ControlsVisibility controlsVisibility) {
        Checks.checkNotNull(controlsVisibility, "state");
        if (this.value >= controlsVisibility.value) {
            return true;
        }
        return false;
    }

    public final boolean isBelow(ControlsVisibility controlsVisibility) {
        Checks.checkNotNull(controlsVisibility, "state");
        if (this.value < controlsVisibility.value) {
            return true;
        }
        return false;
    }
}
