package unnamed;

/** A visibility for a view to reach and the fade, in milliseconds, that takes it there (0: at once). */
public final class TransitionParams {
    public final int visibility;
    public final long duration;

    public TransitionParams(int visibility, long duration) {
        this.visibility = visibility;
        this.duration = duration;
    }
}
