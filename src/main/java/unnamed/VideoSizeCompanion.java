package unnamed;

/**
 * VideoSize2's companion: the size whose number is given (0 and numbers no size has give UNKNOWN).
 */
public final class VideoSizeCompanion {
    public final VideoSize2 creator(int value) {
        for (VideoSize2 size : VideoSize2.values()) {
            if (size.getValue() == value) {
                return size;
            }
        }
        return VideoSize2.UNKNOWN;
    }
}
