package unnamed;

/**
 * What the player overlay's bar fades to (ViewAnimationUtils.applyVisibility): the visibility it ends with
 * and the fade's length in milliseconds (0 sets the visibility at once).
 */
public final class FadeTransition {
    public final int visibility;
    public final int duration;

    public FadeTransition(int visibility, int duration) {
        this.visibility = visibility;
        this.duration = duration;
    }
}
