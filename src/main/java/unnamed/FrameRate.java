package unnamed;

/** A video track's frame rate in frames a second; -1 when libvlc does not know it. */
public final class FrameRate {
    public final float fps;

    public FrameRate(float fps) {
        this.fps = fps;
    }
}
