package unnamed;

/** Tells whether the player it watches plays (DelegatingHandler's position ticks test it). */
public interface StateListener {
    boolean isPlaying();
}
